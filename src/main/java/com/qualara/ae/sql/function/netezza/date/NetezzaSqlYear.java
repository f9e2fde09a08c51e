/*
 * Renders year for Netezza as an EXTRACT of the year field from the single argument, typed as Int.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $year(date)$
 *
 * ** For NETEZZA **
 * EXTRACT(YEARS FROM date)
 */
public class NetezzaSqlYear extends SqlFunctionDef{
    private static String FORMATTER = "EXTRACT(YEARS FROM %s)";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        // Only the first argument is read, and an empty list makes get throw.
        String value0 = args.get(0).toSql();

        return String.format(FORMATTER, value0);
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "year";
    }
}
