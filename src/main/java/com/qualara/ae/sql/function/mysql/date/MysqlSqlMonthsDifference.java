/*
 * Renders monthsDifference as the day difference between two dates multiplied by a constant
 * factor. The result type is reported as Int.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlMonthsDifference extends SqlFunctionDef
{

    private static String FORMATTER =
        "(datediff(%s,%s)* 0.032854209445585216)";

    public String toSql()
    {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();

        // Swapping the arguments gives second minus first in days before scaling, so a second date
        // 100 days later gives about 3.285.
        return String.format(FORMATTER, value1, value0);
    }

    @Override
    public String getName()
    {
        return "monthsDifference";
    }

    public SqlType getSqlType()
    {
        return SqlType.Int;
    }

}
