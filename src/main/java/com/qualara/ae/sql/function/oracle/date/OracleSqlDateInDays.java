/*
 * Turns a single date or timestamp argument into a whole number of days counted from the fixed
 * reference timestamp in FORMATTER, reported as Real.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDateInDays extends SqlFunctionDef {
	/**
	 * Both sides go through TO_CHAR and TO_DATE with a day-only mask, which drops the time of day,
	 * so the subtraction yields whole days. An argument ten days after the reference gives 10.
	 */
	private static String FORMATTER = "TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(  TO_TIMESTAMP('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SSXFF'),'YYYY-MM-DD'),'YYYY-MM-DD'))"; 

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is read; an empty list makes get throw.
		return String.format(FORMATTER, args.get(0).toSql());
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "dateInDays";
	}
	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}


}
