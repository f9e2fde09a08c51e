/*
 * Emits MySQL SQL for the fractional years from the first time argument to the second, typed Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlYearsDifference extends SqlFunctionDef {

    // days between Time0 and Time1 divided by 365.25
    private static String FORMATTER =   "timestampdiff(day,%s,%s)*0.002737850787132101" ;
	    
	/**
	 * timestampdiff counts whole days from the first argument to the second and drops partial
	 * days. So 1461 days gives 4.0, and a reversed pair gives a negative value.
	 */
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
       
		return String.format( FORMATTER, value0 , value1) ;
	}

	@Override
	public String getName() {
		return "yearsDifference";
	}

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real; 
    }
	
}
