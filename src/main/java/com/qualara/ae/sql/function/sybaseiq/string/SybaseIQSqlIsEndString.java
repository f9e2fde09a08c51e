/*
 * Builds Sybase IQ SQL that returns the zero-based index where str ends with subStr, or -1. toSql
 * requires exactly two Str arguments, subStr first, and throws SqlFunctionException otherwise. It
 * inlines them into a nested CASE template. getSqlType reports an integer result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of isEndString(subStr, str): the zero-based position where str
 * ends with subStr, or -1.
 */
public class SybaseIQSqlIsEndString extends SqlFunctionDef {

    /**
     * The outer CASE gives NULL if either argument is NULL. The inner CASE takes the tail of str
     * that is as long as subStr and compares it with subStr. On a match it returns the start
     * index. For example, subStr 'lo' in 'hello' reads SUBSTRING('hello', 1 + 5 - 2, 2) = 'lo' and
     * returns 5 - 2 = 3.
     */
    private final String SQL_ISENDSTRING = "(CASE WHEN (%s) IS NULL OR (%s) IS NULL THEN NULL "
            + "ELSE (CASE WHEN (SUBSTRING(%s, 1 + CHAR_LENGTH(%s) - CHAR_LENGTH(%s), CHAR_LENGTH(%s))=%s) THEN CHAR_LENGTH(%s) - CHAR_LENGTH(%s) ELSE -1 END) END)";

    @Override
    public String getName() {
        return "isEndString";
    }

    public String toSql() {
        SqlType argType;

        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        argType = args.get(0).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, argType, "1"));
        }

        argType = args.get(1).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, argType, "2"));
        }

        final String arg1 = args.get(0).toSql();
        final String arg2 = args.get(1).toSql();
        // The nine placeholders take subStr, str, str, str, subStr, subStr, subStr, str, subStr in
        // the template's order.
        return String.format(SQL_ISENDSTRING, arg1, arg2, arg2, arg2, arg1, arg1, arg1, arg2, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }
}
