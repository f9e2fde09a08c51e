/*
 * Converts one time value into whole seconds since midnight in SQL, reusing the single translated
 * argument in the HOUR, MINUTE and SECOND calls.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlTimeInSeconds extends SqlFunctionDef {

	/**
	 * For 01:02:03 this gives 3600 + 120 + 3 = 3723; every term is an integer, which matches the
	 * Int result type.
	 */
	private static String FORMATTER = "(HOUR(%s) * 3600) + (MINUTE(%s) * 60) + SECOND(%s)";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String timeStr = args.get(0).toSql();
		return String.format(FORMATTER, timeStr, timeStr, timeStr);
	}

	@Override
	public String getName() {
		return "timeInSeconds";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}
}
