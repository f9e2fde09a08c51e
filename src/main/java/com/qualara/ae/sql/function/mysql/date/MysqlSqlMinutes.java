/*
 * Renders minutes as MySQL MINUTE of its single argument, reported as Int.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlMinutes extends SqlFunctionDef
{

    private static String FORMATTER =
        "MINUTE(%s)";

    public String toSql()
    {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();

        // MINUTE returns the minute field, from 0 to 59.
        return String.format(FORMATTER, value0);
    }

    public SqlType getSqlType()
    {
        return SqlType.Int;
    }

    @Override
    public String getName()
    {
        return "minutes";
    }

}
