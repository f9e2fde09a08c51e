/*
 * Builds Sybase IQ SQL that yields 1 when a string starts with a given prefix, 0 when it does not,
 * and NULL when either argument is NULL. toSql requires exactly two Str arguments, the prefix
 * first, and throws SqlFunctionException on a wrong count or type. getSqlType reports an integer
 * result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of isStartString(subStr, str): 1 when str starts with subStr, else 0.
 */
public class SybaseIQSqlIsStartString extends SqlFunctionDef {

    /**
     * The test takes as many leading characters of str as the prefix is long and compares them
     * with the prefix. For example, prefix 'he' on 'hello' reads SUBSTRING('hello', 1, 2) = 'he'
     * and yields 1.
     */
    private final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL " +
                                             "WHEN SUBSTRING(%s, 1, CHAR_LENGTH(%s)) = %s THEN 1 " +
                                             "ELSE 0 END)";

    @Override
    public String getName() {
        return "isStartString";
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
        // The placeholders are filled as str, subStr, str, subStr, subStr. The NULL check
        // therefore tests str before subStr.
        return String.format(SQL_ISSTARTSTRING, arg2, arg1, arg2, arg1, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }
}
