/*
 * Renders dateInMonths as the day count since the epoch scaled to fractional months, returned as
 * Real.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDateInMonths extends SqlFunctionDef {

	// days since 1970-01-01 divided by 30.4375
	private static String FORMATTER = "((JULIAN_DAY(%s) - JULIAN_DAY(DATE('1970-01-01'))) * 0.032854209445585216)";

	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is read, and its type is not checked. A span of 61 days gives
		// about 2.004.
		return String.format(FORMATTER, args.get(0).toSql());
	}
	@Override
	public String getName() {
		return "dateInMonths";
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

}
