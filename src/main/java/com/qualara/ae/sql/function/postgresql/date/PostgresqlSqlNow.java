/*
 * Emits LOCALTIMESTAMP with three fractional-second digits, typed Timestamp. toSql never looks at
 * the arguments, so any arguments given are ignored.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class PostgresqlSqlNow extends SqlFunctionDef
{

    public String toSql()
    {
        return "LOCALTIMESTAMP(3)";
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Timestamp;
    }

    @Override
    public String getName()
    {
        return "now";
    }

}
