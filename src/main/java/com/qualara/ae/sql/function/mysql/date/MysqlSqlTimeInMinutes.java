/*
 * Converts the time-of-day part of one argument into fractional minutes in MySQL, typed Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlTimeInMinutes extends SqlFunctionDef
{

    // hours*60 + minutes + seconds/60
    private static String FORMATTER = " ( hour(%s)*60 +  minute(%s) + second(%s) * 0.016666666666666667 ) ";

    /**
     * The same argument SQL fills all three placeholders, so 02:03:30 yields 120 + 3 + 30/60 =
     * 123.5.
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
        return "timeInMinutes";
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Real;
    }

}
