/*
 * Yields the whole days from the first argument to the second, reducing each to its calendar day
 * before subtracting, and reports the result as Int.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDaysDifference extends SqlFunctionDef {
	/**
	 * The first %s is the minuend, and the day-only mask drops the time of day, so two values on
	 * the same day give 0 whatever their times.
	 */
	private static String FORMATTER = "TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD'))"; 

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		// Passing value1 first makes the result second minus first: a second argument three days
		// after the first gives 3, and swapping them gives -3.
		return String.format(FORMATTER, value1, value0);
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "daysDifference";
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}


}
