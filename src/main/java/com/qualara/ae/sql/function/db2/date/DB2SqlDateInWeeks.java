/*
 * Renders dateInWeeks as the day count since the epoch scaled to fractional weeks, returned as
 * Real.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDateInWeeks extends SqlFunctionDef {

	// days since 1970-01-01 divided by 7
	private static String FORMATTER = "((JULIAN_DAY(%s) - JULIAN_DAY(DATE('1970-01-01'))) * 0.142857142857142857)";

	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is read, and its type is not checked. A span of 14 days gives
		// 2.0, and 10 days gives about 1.43.
		return String.format(FORMATTER, args.get(0).toSql());
	}
	@Override
	public String getName() {
		return "dateInWeeks";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}
}
