package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * <pre>
Returns the hours (in military time) of the time or timestamp value as a number between 0 and 23
 * </pre>
 */
public class OracleSqlHours extends SqlFunctionDef {
	/**
	 * HH24 gives the 24-hour clock, so 2 PM yields 14. TO_NUMBER turns the "14" text into a
	 * number.
	 */
	private static String FORMATTER = "TO_NUMBER(TO_CHAR(%s,'HH24'))"; 

	@Override
	public String toSql() {
		// Only the first argument is read.
		List<SqlArgumentDef> args = this.args;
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
		return "hours";
	}
	


}
