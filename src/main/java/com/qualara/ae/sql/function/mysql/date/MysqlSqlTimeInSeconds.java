/*
 * Converts the time-of-day part of one argument into seconds in MySQL. No fraction is involved, so
 * it reports Int.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlTimeInSeconds extends SqlFunctionDef
{

    // hours*3600 + minutes*60 + seconds
    private static String FORMATTER = "( hour(%s)*3600 +  minute(%s)*60 + second(%s) )";

    /**
     * One argument's SQL fills all three placeholders, so 02:03:04 gives 7200 + 180 + 4 = 7384.
     */
    public String toSql()
    {
        List<SqlArgumentDef> args = this.args;
        String value = args.get(0).toSql();
        return String.format(FORMATTER, value, value, value);
    }

    @Override
    public String getName()
    {
        return "timeInSeconds";
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Int;
    }

}
