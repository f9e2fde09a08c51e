/*
 * Renders the now function as MySQL's now() call, typed as Timestamp; neither method reads any
 * arguments.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class MysqlSqlNow extends SqlFunctionDef
{

    private final String SQL_NOW_0 = "now()";

    public String toSql()
    {
        return SQL_NOW_0;
    }

    public SqlType getSqlType()
    {
        // The type is fixed and never checks arguments, so no argument type can make this throw.
        return SqlType.Timestamp;
    }

    @Override
    public String getName()
    {
        return "now";
    }
}
