/*
 * Builds the Netezza SQL for dateInMonths by scaling the day count since 1970-01-01 by a fixed
 * factor, which gives a Real.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDateInMonths extends SqlFunctionDef {

	public NetezzaSqlDateInMonths() {
	}
	
	@Override
	public String getName() {
		return "dateInMonths";
	}
	
	/**
	 * The factor is written as a FLOAT literal, so the product stays fractional and is not rounded
	 * to an integer.
	 */
	private static String FORMATTER = "(DATE(%s) - DATE '1970-01-01') * 0.032854209445585216::FLOAT";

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
