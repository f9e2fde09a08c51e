/*
 * Uses Oracle's EXTRACT to read the day of the month, 1 to 31, from its single date or timestamp
 * argument, and reports it as Int.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDay extends SqlFunctionDef {
	private static String FORMATTER = "EXTRACT(DAY FROM %s)"; 
	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only args.get(0) is read; an empty argument list throws IndexOutOfBoundsException before
		// any SQL is built.
		String value0 = args.get(0).toSql();
		return String.format(FORMATTER, value0);		
	}

	
	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "day";
	}
	


}
