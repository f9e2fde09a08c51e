/*
 * Renders arctan as DB2 ATAN over the first argument, always typed Real.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlArcTan extends SqlFunctionDef {

    public SqlArcTan() {
    }

    @Override
    public String toSql() {
        String sqlFormat = "ATAN(%s)";

        // Only the first argument is used, and the count and type are not checked.
        return String.format(sqlFormat, args.get(0).toSql());
    }

    @Override
    public String getName() {
        return "arctan";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
