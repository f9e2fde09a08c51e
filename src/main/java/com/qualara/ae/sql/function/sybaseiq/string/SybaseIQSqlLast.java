/*
 * Builds the Sybase IQ SQL text for last(str). toSql checks for exactly one Str argument and
 * throws SqlFunctionException otherwise. It inlines that argument into a CASE template. getSqlType
 * reports a string result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of last(str): the last character, or NULL for an empty string.
 */
public class SybaseIQSqlLast extends SqlFunctionDef {

    /**
     * An empty string gives NULL. Otherwise the template takes one character at position
     * CHAR_LENGTH. For example, 'abc' reads SUBSTRING('abc', 3, 1) = 'c'.
     */
    private final String SQL_LAST = "(CASE WHEN (%s) = '' THEN NULL ELSE SUBSTRING(%s,CHAR_LENGTH(%s), 1) END)";

    @Override
    public String getName() {
        return "last";
    }

    public String toSql() {
        SqlType argType;

        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        argType = args.get(0).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, argType, "1"));
        }

        final String arg = args.get(0).toSql();
        // The same argument SQL fills all three placeholders.
        return String.format(SQL_LAST, arg, arg, arg);
    }

    public SqlType getSqlType() {
        // Str, although charAt reports Chr for a single character.
        return SqlType.Str;
    }

}
