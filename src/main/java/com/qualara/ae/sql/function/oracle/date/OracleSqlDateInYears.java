/*
 * Takes the same day count since the reference timestamp as the days variant and scales it by a
 * fixed factor into a Real figure.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDateInYears extends SqlFunctionDef {
	/**
	 * The truncated day count is multiplied by 0.002737850787132101, so 365 days gives about
	 * 0.9993 and 3652 days about 9.999.
	 */
	private static String FORMATTER = "(TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(TO_TIMESTAMP('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SSXFF'),'YYYY-MM-DD'),'YYYY-MM-DD')) * 0.002737850787132101)";
	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
		// The pattern holds a single %s, so only the first copy of value0 is used; String.format
		// ignores the two extra arguments.
		return String.format(FORMATTER, value0, value0, value0);		
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "dateInYears";
	}
	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}


}
