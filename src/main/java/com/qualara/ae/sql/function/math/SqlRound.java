/*
 * Rounds the first argument to zero decimal places with SQL ROUND and reports the result as Int.
 * Example: 2.4 gives 2, and 2.6 gives 3.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlRound extends SqlFunctionDef {

    @Override
    public String getName() {
        return "round";
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    public String toSql() {
        String result = "ROUND(%s, 0)";
        return String.format(result, args.get(0).toSql());
    }
}
