/*
 * Takes the square root of the first argument, typed Real, and gives NULL for negative input
 * instead of calling SQRT. The argument's SQL text appears twice, once in the test and once inside
 * SQRT.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlSqrt extends SqlFunctionDef {

    @Override
    public String getName() {
        return "sqrt";
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    public String toSql() {
        String result = "(CASE WHEN %s < 0 THEN NULL ELSE SQRT(%s) END)";
        String arg1 = args.get(0).toSql();
        return String.format(result, arg1, arg1);
    }
}
