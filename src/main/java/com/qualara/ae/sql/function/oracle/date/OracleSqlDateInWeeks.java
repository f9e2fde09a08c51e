/*
 * Takes the same day count since the reference timestamp as the days variant and scales it by a
 * fixed factor into a Real figure.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDateInWeeks extends SqlFunctionDef {
	/**
	 * The truncated day count is multiplied by 0.142857142857142857, so 14 days gives 2.0 and 10
	 * days about 1.43. TRUNC runs before the multiplication, so the product keeps its fraction.
	 */
	private static String FORMATTER = "( TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(  TO_TIMESTAMP('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SSXFF'),'YYYY-MM-DD'),'YYYY-MM-DD')) * 0.142857142857142857) "; 

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is substituted; an empty list makes get throw.
		return String.format(FORMATTER, args.get(0).toSql());
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "dateInWeeks";
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}


}
