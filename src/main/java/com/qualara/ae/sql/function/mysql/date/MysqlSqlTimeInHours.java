/*
 * Converts the time-of-day part of one argument into fractional hours in MySQL, typed Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlTimeInHours extends SqlFunctionDef
{
    // hours + minutes/60 + seconds/3600
    private static String FORMATTER = "( hour(%s)+ minute(%s)* 0.016666666666666667 + second(%s) * 0.000277777777777778 )";
    
    /**
     * The argument's SQL is pasted three times, once each into hour(), minute() and second(). For
     * 01:30:00 this gives 1 + 30/60 = 1.5.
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
        return "timeInHours";
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Real;
    }
    
}
