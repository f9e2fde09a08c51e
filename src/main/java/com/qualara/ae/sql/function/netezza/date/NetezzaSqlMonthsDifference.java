/*
 * Builds the Netezza SQL for monthsDifference by taking the day difference between two arguments,
 * each truncated to a date, and scaling it by a fixed FLOAT factor.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlMonthsDifference extends SqlFunctionDef {

	public NetezzaSqlMonthsDifference() {
	}
	
	@Override
	public String getName() {
		return "monthsDifference";
	}
	
	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "(DATE(%s) - DATE(%s)) * 0.032854209445585216::FLOAT";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	//(DATE(date1) - DATE(date2)) * 0.032854209445585216::FLOAT

	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		// reverse order of arguments to get the correct value
		// of (date2 - date1)
		String date2 = myArgs.get(0).toSql();
		String date1 = myArgs.get(1).toSql();
		
		// The second argument is placed first, so monthsDifference(a, b) yields (DATE(b) -
		// DATE(a)) times the factor. This is positive when b is later than a, and the FLOAT
		// literal keeps the value fractional.
		String sql = String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP, date1, date2);
		
		return sql;
	}

}
