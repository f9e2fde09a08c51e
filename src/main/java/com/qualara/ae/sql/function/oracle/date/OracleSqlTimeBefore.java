/*
 * Renders timeBefore(a, b) as an Oracle comparison that is true only when the first value is
 * strictly earlier than the second; equal values give false.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Retrieves a boolean, comparing two times value
 * <pre>
 * DateTime.timeBefore
 * timeBefore (timeA, timeB)
 * </pre>
 */
public class OracleSqlTimeBefore extends SqlFunctionDef {

    private static String FORMATTER = "(%s < %s)";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
        // The first two arguments are used in order; with fewer than two, get throws.
        return String.format(FORMATTER, value0,value1);
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Bool;
    }

    @Override
    public String getName() {
        return "timeBefore";
    }
}
