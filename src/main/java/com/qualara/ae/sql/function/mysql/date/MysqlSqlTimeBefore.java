/*
 * Emits a MySQL comparison that is true when the first time argument is earlier than the second,
 * typed Bool.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlTimeBefore extends SqlFunctionDef {
    
//   Time0 < Time1
    private static String FORMATTER_TIMEBEFORE =   "(%s < %s)" ;
        
    /**
     * This method checks neither the argument count nor the types. It inserts both arguments' SQL
     * in order, and fewer than two arguments fails at args.get.
     */
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
             
        return String.format( FORMATTER_TIMEBEFORE, value0 , value1) ;
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Bool;
    }    
    
    @Override
    public String getName() {
        return "timeBefore";
    }
}
