/*
 * Subtracts the first argument's calendar day from the second's, as the days difference does, then
 * scales the day count by a fixed factor; getSqlType reports Int.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlMonthsDifference extends SqlFunctionDef {
	/**
	 * The truncated day count is multiplied by 0.032854209445585216, so values 60 days apart give
	 * about 1.971 and 30 days apart about 0.986.
	 */
	private static String FORMATTER = "( TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')) * 0.032854209445585216)"; 

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		// Passing value1 first makes the result positive when the second argument is the later
		// one, and negative when it is earlier.
		return String.format(FORMATTER, value1, value0);
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "monthsDifference";
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}


}
