/*
 * Renders arccosh as ln(x + sqrt(x*x - 1.0)), built from nested CASE guards that give NULL where
 * SQRT would get a negative input or LOG a non-positive one.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlArcCosH extends SqlFunctionDef {

    public SqlArcCosH() {
    }

    @Override
    public String toSql() {
        String logFormat = "(CASE WHEN %s <= 0 THEN NULL ELSE LOG(%s) END)";
        String sqrtFmt = "(CASE WHEN %s < 0 THEN NULL ELSE SQRT(%s) END)";
        String arg0 = args.get(0).toSql();
        String expr = String.format("%s * %s - 1.0", arg0, arg0);

        expr = String.format(sqrtFmt, expr, expr);
        expr = String.format("%s + %s", arg0, expr);
        // Each CASE repeats its operand, so the first argument's SQL text appears ten times in the
        // result. With argument x, the output starts "(CASE WHEN x + (CASE WHEN x * x - 1.0 < 0".
        expr = String.format(logFormat, expr, expr);
        return expr;
    }

    @Override
    public String getName() {
        return "arccosh";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
