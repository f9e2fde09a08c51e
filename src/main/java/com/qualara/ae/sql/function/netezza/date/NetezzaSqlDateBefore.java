/*
 * Builds the Netezza SQL for dateBefore as a boolean less-than comparison of its first two
 * arguments.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDateBefore extends SqlFunctionDef {

	public NetezzaSqlDateBefore() {
	}
	
	@Override
	public String getName() {
		return "dateBefore";
	}
	
	private static String FORMATTER = " (%s < %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Bool;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String dateSpec0 = myArgs.get(0).toSql();
		String dateSpec1 = myArgs.get(1).toSql();
		
		// The argument order is kept, so dateBefore(a, b) becomes " (a < b)" and is true when a is
		// earlier than b.
		String sql = String.format(FORMATTER, dateSpec0, dateSpec1);
		
		return sql;
	}

}
