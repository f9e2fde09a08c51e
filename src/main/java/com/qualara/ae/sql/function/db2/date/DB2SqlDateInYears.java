/*
 * Renders dateInYears as the day count since the epoch scaled to fractional years, returned as
 * Real.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDateInYears extends SqlFunctionDef {

	// days since 1970-01-01 divided by 365.25
	private static String FORMATTER = "((JULIAN_DAY(%s) - JULIAN_DAY(DATE('1970-01-01'))) * 0.002737850787132101)";

	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is read, and its type is not checked. A span of 1461 days gives
		// 4.0, and 365 days gives about 0.9993.
		return String.format(FORMATTER, args.get(0).toSql());
	}
	@Override
	public String getName() {
		return "dateInYears";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}
	
}
