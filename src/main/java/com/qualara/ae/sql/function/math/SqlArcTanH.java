/*
 * Renders arctanh as 0.5 * ln((1+x)/(1-x)). It first requires exactly one argument typed Int, Real
 * or Num, and then guards the LOG so that out-of-domain inputs produce NULL.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlArcTanH extends SqlFunctionDef {

    public SqlArcTanH() {
    }

    @Override
    public String toSql() {
        if ((null != args) && (1 == args.size())) {
            SqlType type = args.get(0).getSqlType();

            if ((type != SqlType.Int) && (type != SqlType.Real) && (type != SqlType.Num)) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", type, "1"));
            }

            // The first two placeholders take the raw argument and the last two take the ratio, so
            // x <= -1 or x >= 1 gives NULL instead of a LOG error.
            String logFormat = "(CASE WHEN %s <= -1 OR %s >= 1 OR %s <= 0 THEN NULL ELSE LOG(%s) END)";
            String arg0 = args.get(0).toSql();
            String expr = String.format("((1.0 + (%s)) / (1.0 - (%s)))", arg0, arg0);

            // For x = 0.5 the ratio is 1.5 / 0.5 = 3, so the SQL computes 0.5 * ln 3, about 0.549.
            expr = String.format(logFormat, arg0, arg0, expr, expr);
            // The 0.5 multiplies the whole CASE, so a NULL from the guard stays NULL.
            expr = String.format("(0.5 * %s)", expr);
            return expr;
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "arctanh";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
