/*
 * Renders arcsinh as ln(x + sqrt(x*x + 1.0)), wrapped in CASE guards that return NULL for a
 * negative SQRT input or a non-positive LOG input.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlArcSinH extends SqlFunctionDef {

    public SqlArcSinH() {
    }

    @Override
    public String toSql() {
        String logFormat = "(CASE WHEN %s <= 0 THEN NULL ELSE LOG(%s) END)";
        String sqrtFmt = "(CASE WHEN %s < 0 THEN NULL ELSE SQRT(%s) END)";
        String arg0 = args.get(0).toSql();
        String expr = String.format("%s * %s + 1.0", arg0, arg0);

        expr = String.format(sqrtFmt, expr, expr);
        expr = String.format("%s + %s", arg0, expr);
        // Both CASE templates repeat their operand, so the argument's SQL text appears ten times,
        // for example x * x + 1.0 twice inside the SQRT guard.
        expr = String.format(logFormat, expr, expr);
        return expr;
    }

    @Override
    public String getName() {
        return "arcsinh";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
