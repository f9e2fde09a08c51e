/*
 * Builds the Netezza SQL for dayOfWeek by extracting the DOW field from its single argument.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDayOfWeek extends SqlFunctionDef {

	public NetezzaSqlDayOfWeek() {
	}
	
	@Override
	public String getName() {
		return "dayOfWeek";
	}
	
	private static String FORMATTER = "EXTRACT(DOW FROM %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String arg0 = myArgs.get(0).toSql();
		
		// Only the first argument is used, and no type or count check is done here. A column ts
		// yields EXTRACT(DOW FROM ts).
		String sql = String.format(FORMATTER, arg0);
		return sql;
	}

}
