/*
 * Builds the Netezza SQL for daysDifference as the whole-day difference between two arguments,
 * each truncated to a date first.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDaysDifference extends SqlFunctionDef {

	public NetezzaSqlDaysDifference() {
	}
	
	@Override
	public String getName() {
		return "daysDifference";
	}
	
	
	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "(DATE(%s) - DATE(%s))";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		// reverse order of arguments to get the correct value
		// of (date2 - date1)
		String date2 = myArgs.get(0).toSql();
		String date1 = myArgs.get(1).toSql();
		
		// The format receives the second argument first, so daysDifference(a, b) becomes (DATE(b)
		// - DATE(a)). With a on 2000-01-01 and b on 2000-01-05 the result is 4.
		String sql = String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP, date1, date2);
		
		return sql;
	}

}
