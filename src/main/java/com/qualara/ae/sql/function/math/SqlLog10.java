/*
 * Renders log10 as DB2 LOG10 over the first argument. A CASE guard returns NULL for non-positive
 * input, so LOG10(0) is never evaluated.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlLog10 extends SqlFunctionDef {

    public SqlLog10() {
    }

    @Override
    public String toSql() {
        String sqlFormat = "(CASE WHEN %s <= 0 THEN NULL ELSE LOG10(%s) END)";
        String arg = args.get(0).toSql();

        // The argument's SQL text appears twice in the result, for the test and for LOG10.
        return (String.format(sqlFormat, arg, arg));
    }

    @Override
    public String getName() {
        return "log10";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
