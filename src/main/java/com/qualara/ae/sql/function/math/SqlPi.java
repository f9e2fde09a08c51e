/*
 * Emits pi as a numeric literal typed Real, and ignores any arguments.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlPi extends SqlFunctionDef {

    public SqlPi() {
    }

    @Override
    public String toSql() {
        // String.valueOf(Math.PI) yields "3.141592653589793", which is placed directly into the
        // SQL.
        return String.valueOf(Math.PI);
    }

    @Override
    public String getName() {
        return "pi";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
