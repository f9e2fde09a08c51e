/*
 * Builds the Netezza SQL for dateInDays, returning how many whole days a date lies after
 * 1970-01-01.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class NetezzaSqlDateInDays extends SqlFunctionDef {

	public NetezzaSqlDateInDays() {
	}
	
	@Override
	public String getName() {
		return "dateInDays";
	}
	
	/**
	 * Subtracting one DATE from another yields a day count. DATE 1970-01-02 gives 1, and earlier
	 * dates give negative values.
	 */
	private static String FORMATTER = "(DATE(%s) - DATE '1970-01-01')";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;
		
		String dateSpec = myArgs.get(0).toSql();
		
		String sql = String.format(FORMATTER, dateSpec);
		
		return sql;
	}
}
