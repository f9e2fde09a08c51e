/*
 * Builds the Sybase IQ SQL text for endString(n, str), the trailing n characters. toSql checks for
 * exactly two arguments, an Int then a Str, and throws SqlFunctionException otherwise. It then
 * inlines them into a CASE template. getSqlType reports a string result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of endString(n, str): the last n characters of the string.
 */
public class SybaseIQSqlEndString extends SqlFunctionDef {

    /**
     * Only a negative n is mapped to NULL. Otherwise the substring starts at CHAR_LENGTH - n + 1
     * and runs to the end. For example, n = 2 on 'hello' starts at 5 - 2 + 1 = 4 and gives 'lo'.
     */
    private final String SQL_ENDSTRING = "(CASE WHEN %s < 0 THEN NULL ELSE SUBSTRING(%s, CHAR_LENGTH(%s) - (%s) + 1) END)";

    @Override
    public String getName() {
        return "endString";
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


        final String arg1 = args.get(0).toSql();
        final String arg2 = args.get(1).toSql();
        // The placeholders are filled as n, str, str, n.
        return String.format(SQL_ENDSTRING, arg1, arg2, arg2, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }
}
