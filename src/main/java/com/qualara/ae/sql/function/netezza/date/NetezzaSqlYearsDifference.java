/*
 * Renders yearsDifference for Netezza as the day difference between the second and first
 * arguments' dates, scaled by the template's factor; the result is declared Int.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * yearsDifference(date(1),date(2))
 * returns the day difference date2 - date1 expressed in years of 365.25 days
 *
 * ** For NETEZZA **
 * (DATE(date2) - DATE(date1))*0.002737850787132101::FLOAT
 */
public class NetezzaSqlYearsDifference extends SqlFunctionDef{
    private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "(DATE(%s) - DATE(%s))*0.002737850787132101::FLOAT";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();

        // value1 goes first so the SQL computes the second date minus the first. The factor is
        // 1/365.25, so 730.5 days give 2.0, and a reversed pair gives a negative number.
        return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP, value1, value0);

    }

    @Override
    public String getName() {
        return "yearsDifference";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }
}
