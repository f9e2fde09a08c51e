package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * <pre>
Returns the minutes of the time or timestamp value as a number between 0 and 59
 * </pre>
 */
public class OracleSqlMinutes extends SqlFunctionDef {
	/**
	 * MI is minutes, 0 to 59. Do not confuse it with MM, which is the month.
	 */
	private static String FORMATTER = "TO_NUMBER(TO_CHAR(%s,'MI'))"; 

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
		return "minutes";
	}
	


}
