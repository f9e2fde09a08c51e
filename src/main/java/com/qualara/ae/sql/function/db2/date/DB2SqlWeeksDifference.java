/*
 * Computes the difference between two dates or timestamps in weeks as a Real, from DB2 JULIAN_DAY
 * values.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlWeeksDifference extends SqlFunctionDef {

	/**
	 * The factor is 1/7, so the day difference becomes fractional weeks.
	 */
	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "((JULIAN_DAY(%s) - JULIAN_DAY(%s)) * 0.142857142857142857) ";

	
	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String dtStr1 = args.get(0).toSql();
		String dtStr2 = args.get(1).toSql();
		// The arguments are swapped into the template, so the result is second minus first; if the
		// second is 14 days later, the result is 14 * 1/7 = 2.0, and if it is earlier, the result
		// is negative.
		return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP,  dtStr2, dtStr1);
		
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "weeksDifference";
	}
}
