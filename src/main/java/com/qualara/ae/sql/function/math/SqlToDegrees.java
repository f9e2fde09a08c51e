/*
 * Converts an angle from radians to degrees with SQL DEGREES, always typed Real. Example: an
 * argument equal to pi gives 180.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlToDegrees extends SqlFunctionDef {

    @Override
    public String getName() {
        return "toDegrees";
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    public String toSql() {
        String result = "DEGREES(%s)";
        return String.format(result, args.get(0).toSql());
    }
}
