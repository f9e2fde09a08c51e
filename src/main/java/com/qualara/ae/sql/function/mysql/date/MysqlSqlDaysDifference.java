/*
 * Renders daysDifference as MySQL DATEDIFF with its two arguments swapped. The result is the
 * second date minus the first in whole days, reported as Int.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlDaysDifference extends SqlFunctionDef
{
    private static String FORMATTER =
        "DATEDIFF(%s,%s)";

    public String toSql()
    {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();

        // Passing value1 first makes the count positive when the second argument is later: ten
        // days later gives 10, ten days earlier gives -10.
        return String.format(FORMATTER, value1, value0);
    }

    @Override
    public String getName()
    {
        return "daysDifference";
    }

    public SqlType getSqlType()
    {
        return SqlType.Int;
    }

}
