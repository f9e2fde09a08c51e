/*
 * Renders a suffix search for Oracle that yields the zero-based position at which the first
 * argument ends the second, or -1 when it does not. Both arguments must be Str and exactly two
 * must be given.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlIsEndString extends SqlFunctionDef {

    /**
     * Placeholders are filled as a0, a1, a1, a0, a0, a1, a0, where a0 is the suffix and a1 the
     * string. Either being NULL gives NULL, and lo against hello gives SUBSTR(hello, -2) = lo, so
     * the result is 5 - 2 = 3.
     */
    private static final String SQL_ISENDSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN ( SUBSTR(%s,-( LENGTH(%s)))=%s) THEN (LENGTH(%s)- LENGTH(%s)) ELSE -1 END)";


    public String toSql() {
        if (!(args== null || args.size() != 2)) {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, argType, "1"));
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, argType, "2"));

            return String.format(
                SQL_ISENDSTRING, args.get(0).toSql(), args.get(1).toSql(), args.get(1).toSql(), args.get(0).toSql(),
                args.get(0).toSql(), args.get(1).toSql(), args.get(0).toSql());
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }


    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }


    @Override
    public String getName() {
        return "isEndString";
    }
}
