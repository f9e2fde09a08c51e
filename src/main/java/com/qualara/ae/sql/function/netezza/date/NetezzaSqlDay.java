/*
 * Builds the Netezza SQL for day by extracting the day-of-month field from its single argument.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function: day(timestamp): Int
 *
 */
public class NetezzaSqlDay extends SqlFunctionDef {

	public NetezzaSqlDay() {
	}

	@Override
	public String getName() {
		return "day";
	}
	
	/**
	 * Only the first argument is read, and any further arguments are ignored. A column ts becomes
	 * EXTRACT(DAYS FROM ts).
	 */
	private static String FORMATTER = "EXTRACT(DAYS FROM %s)";

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}

	/**
	 * Config the specific SQL syntax for Netezza
	 **/
	@Override
	public String toSql() {
		List<SqlArgumentDef> myArgs = args;

		String arg0 = myArgs.get(0).toSql();

		String sql = String.format(FORMATTER, arg0);
		return sql;
	}

}
