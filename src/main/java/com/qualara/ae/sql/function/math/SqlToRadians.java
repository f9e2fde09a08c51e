/*
 * Converts an angle from degrees to radians with SQL RADIANS, always typed Real. Example: 180
 * gives about 3.14159.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlToRadians extends SqlFunctionDef {

    @Override
    public String getName() {
        return "toRadians";
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    public String toSql() {
        String result = "RADIANS(%s)";
        return String.format(result, args.get(0).toSql());
    }
}
