/*
 * Builds the Netezza SQL for seconds by extracting the SECONDS field from its single argument.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlSeconds extends SqlFunctionDef {

	public NetezzaSqlSeconds() {
	}
	
	@Override
	public String getName() {
		return "seconds";
	}
	
	private static String FORMATTER = "EXTRACT(SECONDS FROM %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String arg0 = myArgs.get(0).toSql();
		
		// A column ts yields EXTRACT(SECONDS FROM ts). Only the first argument is read.
		String sql = String.format(FORMATTER, arg0);
		return sql;
	}
}
