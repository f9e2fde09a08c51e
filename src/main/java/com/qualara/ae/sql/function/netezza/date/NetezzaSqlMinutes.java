/*
 * Builds the Netezza SQL for minutes by extracting the MINUTES field from its single argument.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlMinutes extends SqlFunctionDef {

	public NetezzaSqlMinutes() {
	}
	
	@Override
	public String getName() {
		return "minutes";
	}
	
	private static String FORMATTER = "EXTRACT(MINUTES FROM %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String arg0 = myArgs.get(0).toSql();
		
		// A column ts gives EXTRACT(MINUTES FROM ts). Any extra arguments are ignored.
		String sql = String.format(FORMATTER, arg0);
		return sql;
	}
}
