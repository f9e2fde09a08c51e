/*
 * Builds the Netezza SQL for dateInYears by scaling the day count since 1970-01-01 by a fixed
 * factor, which gives a Real.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDateInYears extends SqlFunctionDef {

	public NetezzaSqlDateInYears() {
	}
	
	@Override
	public String getName() {
		return "dateInYears";
	}
	
	/**
	 * The day difference is an integer, and multiplying it by the FLOAT literal makes the whole
	 * expression a floating-point value.
	 */
	private static String FORMATTER = "(DATE(%s) - DATE '1970-01-01') * 0.002737850787132101::FLOAT";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Real;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String dateSpec = myArgs.get(0).toSql();
		
		String sql = String.format(FORMATTER, dateSpec);
		
		return sql;
	}
}
