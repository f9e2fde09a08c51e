/*
 * Builds the Netezza SQL for dateInWeeks by scaling the day count since 1970-01-01 by a fixed
 * factor, which gives a Real.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDateInWeeks extends SqlFunctionDef {

	public NetezzaSqlDateInWeeks() {
	}
	
	@Override
	public String getName() {
		return "dateInWeeks";
	}
	
	/**
	 * The ::FLOAT cast on the factor keeps the product fractional. A date 14 days after the base
	 * gives 14 times the factor.
	 */
	private static String FORMATTER = "(DATE(%s) - DATE '1970-01-01') * 0.142857142857142857::FLOAT";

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
