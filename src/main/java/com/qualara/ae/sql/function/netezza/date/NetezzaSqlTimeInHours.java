/*
 * Renders timeInHours for Netezza as the hour part plus the minutes and seconds scaled to
 * fractions of an hour, typed as Real.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $timeInHours(Time)$
 *
 * ** For NETEZZA **
 * (DATE_PART('HOUR',datetime) + DATE_PART('MINUTE',datetime) * 0.016666666666666667::FLOAT +
 * DATE_PART('SECOND',datetime) * 0.000277777777777778::FLOAT)
 */
public class NetezzaSqlTimeInHours extends SqlFunctionDef{
    /**
     * The factors are 1/60 and 1/3600, and the argument text fills all three placeholders. For
     * example, 02:30:36 gives 2 + 30/60 + 36/3600 = 2.51.
     */
    private static String FORMATTER = "(DATE_PART('HOUR',%s) + DATE_PART('MINUTE',%s) * 0.016666666666666667::FLOAT + DATE_PART('SECOND',%s) * 0.000277777777777778::FLOAT)";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String value = args.get(0).toSql();

        return String.format(FORMATTER, value, value, value);

    }

    @Override
    public String getName() {
        return "timeInHours";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real;
    }
}
