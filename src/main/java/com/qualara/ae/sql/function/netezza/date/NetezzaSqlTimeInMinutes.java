/*
 * Renders timeInMinutes for Netezza as hours times 60, plus minutes, plus seconds divided by 60,
 * typed as Real.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $timeInMinutes(Time)$
 *
 * ** For NETEZZA **
 * (DATE_PART('HOUR',datetime) * 60.0::FLOAT + DATE_PART('MINUTE',datetime) +
 * DATE_PART('SECOND',datetime) * 0.016666666666666667::FLOAT)
 */
public class NetezzaSqlTimeInMinutes extends SqlFunctionDef{
    /**
     * The same argument text fills all three placeholders, so it is emitted three times. For
     * example, 01:15:30 gives 60 + 15 + 30/60 = 75.5.
     */
    private static String FORMATTER = "(DATE_PART('HOUR',%s) * 60.0::FLOAT + DATE_PART('MINUTE',%s) + DATE_PART('SECOND',%s) * 0.016666666666666667::FLOAT)";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String value = args.get(0).toSql();

        return String.format(FORMATTER, value, value, value);

    }

    @Override
    public String getName() {
        return "timeInMinutes";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real;
    }
}
