/*
 * Converts one time value into fractional hours in SQL as the sum of HOUR, MINUTE/60 and
 * SECOND/3600, with the single translated argument reused in all three slots.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlTimeInHours extends SqlFunctionDef {

	/**
	 * The constants are 1/60 and 1/3600; for 02:30:36 this gives 2 + 30*0.01667 + 36*0.000278 ≈
	 * 2.51.
	 */
	private static String FORMATTER = "HOUR(%s) + ( MINUTE(%s) * 0.016666666666666667) + ( SECOND(%s) * 0.000277777777777778)";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String timeStr = args.get(0).toSql();
		return String.format(FORMATTER, timeStr, timeStr, timeStr);
	}


	@Override
	public String getName() {
		return "timeInHours";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}
}
