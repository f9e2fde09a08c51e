package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * <pre>
Returns the fraction of a second of the time or timestamp value as a number between 0 and 999
 * </pre>
 */
public class OracleSqlMilliSeconds extends SqlFunctionDef {
	/**
	 * 'ff3' keeps three digits of fractional seconds, e.g. .123456 gives 123. The value is wrapped
	 * in TO_TIMESTAMP so the format has fractional seconds to read.
	 */
	private static String FORMATTER = "TO_NUMBER(TO_CHAR(TO_TIMESTAMP(%s),'ff3'))"; 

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
		return "milliseconds";
	}
	


}
