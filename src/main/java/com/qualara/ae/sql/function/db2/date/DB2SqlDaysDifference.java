/*
 * Renders daysDifference as the DB2 JULIAN_DAY difference of its first two arguments, returned as
 * an Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDaysDifference extends SqlFunctionDef {

	private static String FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP = "JULIAN_DAY(%s) - JULIAN_DAY(%s)";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		// The second argument fills the first placeholder, so the result is second minus first: a
		// first day number of 100 and a second of 110 give 10.
		return String.format(FORMATTER_DATE_DATE_TIMESTAMP_TIMESTAMP,a2,a1);
	}

	@Override
	public String getName() {
		return "daysDifference";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
