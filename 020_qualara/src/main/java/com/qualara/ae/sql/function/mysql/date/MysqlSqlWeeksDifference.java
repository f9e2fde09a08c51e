/*
 * Emits MySQL SQL for the fractional weeks from the first time argument to the second, typed Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlWeeksDifference extends SqlFunctionDef {

    // seconds between Time0 and Time1 divided by 7*24*3600
    private static String FORMATTER =   "( timestampdiff(second,%s,%s)* 1.653439153439153e-6 )" ;
	    
	/**
	 * timestampdiff subtracts the first argument from the second, so two times one week apart give
	 * 604800 seconds and about 1.0, and a reversed pair gives a negative value.
	 */
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
       
		return String.format( FORMATTER, value0 , value1) ;
	}

	@Override
	public String getName() {
		return "weeksDifference";
	}

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real; 
    }
	
}
