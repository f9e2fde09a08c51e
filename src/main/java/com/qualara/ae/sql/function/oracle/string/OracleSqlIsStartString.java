/*
 * Renders a prefix test for Oracle that yields 1 when the second argument starts with the first, 0
 * when it does not and NULL when either is NULL. Both arguments must be Str and exactly two must
 * be given.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlIsStartString extends SqlFunctionDef{

    /**
     * SUBSTR takes as many leading characters of the string as the pattern has and compares them
     * to the pattern. For example, pattern he against hello gives SUBSTR(hello, 1, 2) = he, so the
     * result is 1.
     */
    private static final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN ( SUBSTR(%s,1, LENGTH(%s))=%s) THEN 1 ELSE 0 END)";

    @Override
    public String toSql() {

        if (!(args == null || args.size() != 2)) {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, argType, "1"));
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, argType, "2"));


            // The first argument is the pattern and the second is the string searched.
            String pattern = args.get(0).toSql();
            String expr = args.get(1).toSql();


            return String.format(SQL_ISSTARTSTRING, expr, pattern, expr, pattern, pattern);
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
        return "isStartString";
    }
}
