/*
 * Renders monthsDifference as the Julian day difference of two arguments scaled to fractional
 * months, returned as Real.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlMonthsDifference extends SqlFunctionDef {

	// day difference divided by 30.4375
	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "((JULIAN_DAY(%s) - JULIAN_DAY(%s)) * 0.032854209445585216) ";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		// The result is second minus first, so a 61-day gap gives about 2.004. Swapping the
		// arguments flips the sign.
		return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP,a2,a1);
	}

	@Override
	public String getName() {
		return "monthsDifference";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}

}
