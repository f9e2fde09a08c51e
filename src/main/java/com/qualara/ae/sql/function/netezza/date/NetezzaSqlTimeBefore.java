/*
 * Renders timeBefore as a plain SQL less-than comparison of its two arguments, in the order given,
 * and reports the result as Bool.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $timeBefore(Time1, Time2)$
 *
 * ** For Netezza **
 * (Time1 < Time2)
 */
public class NetezzaSqlTimeBefore extends SqlFunctionDef{
    private static String FORMATTER = "(%s < %s)";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        // Only the first two arguments are read. Extra ones are ignored, and a list shorter than
        // two makes get throw.
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();

        return String.format(FORMATTER, value0, value1);

    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Bool;
    }

    @Override
    public String getName() {
        return "timeBefore";
    }
}
