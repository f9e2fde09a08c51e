package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * 
 * Returns the month - represented by a number between 1 and 12 - of the date or timestamp value
 */
public class OracleSqlMonth extends SqlFunctionDef {
	/**
	 * This returns the month number, 1 to 12, and needs a date or timestamp argument.
	 */
	private static String FORMATTER = "EXTRACT(MONTH FROM %s)"; 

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
		return "month";
	}
	


}
