/*
 * Builds the Sybase IQ SQL text for allButFirst(n, str). toSql checks that args holds exactly two
 * entries, an Int then a Str, and throws SqlFunctionException on a wrong count or type. It then
 * splices each argument's own SQL into a CASE template. getSqlType reports a string result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of allButFirst(n, str): the string without its first n characters.
 */
public class SybaseIQSqlAllButFirst extends SqlFunctionDef {

    /**
     * The result is NULL when the string is shorter than n or n is negative. Otherwise SUBSTRING
     * starts at n + 1, because Sybase IQ positions are 1-based. For example, n = 2 on 'hello'
     * gives SUBSTRING('hello', 3) = 'llo'.
     */
    private final String SQL_ALLBUTFIRST = "(CASE WHEN (CHAR_LENGTH(%s) < (%s) OR (%s) < 0) THEN NULL ELSE SUBSTRING(%s, %s + 1) END)";

    @Override
    public String getName() {
        return "allButFirst";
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
        // The placeholders are filled as str, n, n, str, n. Each argument's SQL text is therefore
        // inlined more than once in the query.
        return String.format(SQL_ALLBUTFIRST, arg2, arg1, arg1, arg2, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }
}
