/*
 * Renders timeInSeconds for Netezza by extracting the hour, minute and second parts and summing
 * them as seconds; the result is declared Int.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * $timeInSeconds(Time)$
 *
 * ** NETEZZA **
 * (EXTRACT(HOUR FROM TIME)*3600)+(EXTRACT(MINUTE FROM TIME)*60)+EXTRACT(SECOND FROM TIME)
 */

public class NetezzaSqlTimeInSeconds extends SqlFunctionDef{
    /**
     * The argument text is repeated into all three EXTRACT calls. For example, 00:02:05 gives
     * 0*3600 + 2*60 + 5 = 125.
     */
    private static String FORMATTER ="(EXTRACT(HOUR FROM %s)*3600)+(EXTRACT(MINUTE FROM %s)*60)+EXTRACT(SECOND FROM %s)";
    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String value = args.get(0).toSql();

        return String.format(FORMATTER, value, value, value);

    }

    @Override
    public String getName() {
        return "timeInSeconds";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }
}
