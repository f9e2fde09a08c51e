/*
 * Renders weeksDifference for Netezza by subtracting the first argument's date from the second's
 * and scaling the day count to weeks; the result is declared Int.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $weeksDifference(date(1),date(2))
 *
 * ** For NETEZZA **
 * (DATE(date2) - DATE(date1)) * 0.142857142857142857::FLOAT
 */
public class NetezzaSqlWeeksDifference extends SqlFunctionDef {
    private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "(DATE(%s) - DATE(%s)) * 0.142857142857142857::FLOAT";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();

        // The arguments are passed in swapped order so the SQL reads second minus first. The
        // factor is 1/7, so dates 14 days apart give 2.0, and a first date after the second gives
        // a negative value.
        return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP, value1 ,value0);

    }

    @Override
    public String getName() {
        return "weeksDifference";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }
}
