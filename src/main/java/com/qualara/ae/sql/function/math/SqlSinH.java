/*
 * Renders sinh as DB2 SINH over the first argument, always typed Real.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlSinH extends SqlFunctionDef {

    public SqlSinH() {
    }

    @Override
    public String toSql() {
        String sqlFormat = "SINH(%s)";

        // Only args.get(0) is read, and the argument count is not checked here.
        return String.format(sqlFormat, args.get(0).toSql());
    }

    @Override
    public String getName() {
        return "sinh";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
