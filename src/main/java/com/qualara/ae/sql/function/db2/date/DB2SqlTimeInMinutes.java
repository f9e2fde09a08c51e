/*
 * Converts one time value into fractional minutes in SQL: hours times 60, plus minutes, plus
 * seconds divided by 60, reusing the one translated argument three times.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlTimeInMinutes extends SqlFunctionDef {

	
	/**
	 * For 01:15:30 this gives 60 + 15 + 30*0.016667 = 75.5, hence the Real result type.
	 */
	private static String FORMATTER = "(HOUR(%s) *60)+  MINUTE(%s) +(SECOND(%s)* 0.016666666666666667)";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String timeStr = args.get(0).toSql();
		return String.format(FORMATTER, timeStr, timeStr, timeStr);
	}


	@Override
	public String getName() {
		return "timeInMinutes";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}
}
