/*
 * Builds a Sybase IQ boolean expression telling whether the first string sorts before the second.
 * toSql requires exactly two Str arguments and throws SqlFunctionException otherwise. It wraps the
 * arguments' SQL in a COMPARE test.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of alphaBefore(str1, str2): true when str1 sorts before str2.
 */
public class SybaseIQSqlAlphaBefore extends SqlFunctionDef {

    /**
     * COMPARE yields -1 only when the first argument is less, and NULL when either argument is
     * NULL. So equal, greater or NULL inputs never make this expression true.
     */
    final private String SQL_ALPHABEFORE = "COMPARE(%s, %s) = -1";;

    @Override
    public String getName() {
        return "alphaBefore";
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

        // The argument order is kept as given, so that -1 means the first argument sorts before
        // the second.
        return String.format(SQL_ALPHABEFORE, arg1, arg2);
    }

    public SqlType getSqlType() {
        // Bool, unlike the string and integer results of the other string functions here.
        return SqlType.Bool;
    }
}
