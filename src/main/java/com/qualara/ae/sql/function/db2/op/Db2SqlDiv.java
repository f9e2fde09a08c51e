/*
 * Renders DB2 division of the first argument by the second, as FLOAT.
 */
package com.qualara.ae.sql.function.db2.op;

import com.qualara.ae.sql.function.op.SqlDiv;

public class Db2SqlDiv extends SqlDiv {
    private static final String SQL_PATTERN = "((CASE WHEN %s = 0 THEN NULL ELSE (FLOAT(%s) / FLOAT(%s)) END))";
    
    @Override
    public String toSql() {
        String arg0 = args.get(0).toSql();
        String arg1 = args.get(1).toSql();
        // The divisor fills the zero test, so zero divisors yield NULL.
        return String.format(SQL_PATTERN, arg1, arg0, arg1);
    }

}
