/*
 * Computes the difference between two dates or timestamps in years as a Real, by dividing the
 * JULIAN_DAY difference by an average year length.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlYearsDifference extends SqlFunctionDef {

	/**
	 * The factor is about 1/365.25, so 730.5 days gives 730.5 * 0.0027378 ≈ 2.0 years.
	 */
	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "((JULIAN_DAY(%s) - JULIAN_DAY(%s)) * 0.002737850787132101) ";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String dtStr1 = args.get(0).toSql();
		String dtStr2 = args.get(1).toSql();
		// The arguments are swapped, so the result is second minus first and is negative when the
		// second argument is earlier.
		return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP, dtStr2,dtStr1);
	}

	@Override
	public String getName() {
		return "yearsDifference";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}
}
