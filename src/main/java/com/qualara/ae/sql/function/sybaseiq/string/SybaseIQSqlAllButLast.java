/*
 * Builds the Sybase IQ SQL text for allButLast(n, str). toSql checks for exactly two arguments, an
 * Int then a Str, and throws SqlFunctionException otherwise. It then inlines their SQL into a CASE
 * template that keeps a leading substring. getSqlType reports a string result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of allButLast(n, str): the string without its last n characters.
 */
public class SybaseIQSqlAllButLast extends SqlFunctionDef {

    /**
     * The result is NULL when n is negative or larger than the string length. Otherwise it keeps
     * the first CHAR_LENGTH - n characters. For example, n = 2 on 'hello' gives SUBSTRING('hello',
     * 1, 5 - 2) = 'hel'.
     */
    private final String SQL_ALLBUTLAST = "(CASE WHEN (CHAR_LENGTH(%s) < (%s) OR (%s) < 0) THEN NULL ELSE SUBSTRING(%s, 1, CHAR_LENGTH(%s) - (%s)) END)";

    @Override
    public String getName() {
        return "allButLast";
    }

    public String toSql() {
        SqlType argType;

        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        argType = args.get(0).getSqlType();
        if (argType != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Int, argType, "1"));
        }

        argType = args.get(1).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, argType, "2"));
        }

        final String arg2 = args.get(1).toSql();
        final String arg1 = args.get(0).toSql();

        // The six placeholders take str, n, n, str, str, n in that order, so str appears three
        // times and n three times.
        return String.format(SQL_ALLBUTLAST, arg2, arg1, arg1, arg2, arg2, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }
}
