/*
 * Builds the Netezza SQL for month by extracting the MONTHS field from its single argument.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function: month(timestamp): Int
 *
 */
public class NetezzaSqlMonth extends SqlFunctionDef {

	public NetezzaSqlMonth() {
	}
	
	@Override
	public String getName() {
		return "month";
	}
	
	private static String FORMATTER = "EXTRACT(MONTHS FROM %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String arg0 = myArgs.get(0).toSql();
		
		// A column ts gives EXTRACT(MONTHS FROM ts). The argument is not checked for count or
		// type.
		String sql = String.format(FORMATTER, arg0);
		return sql;
	}
}
