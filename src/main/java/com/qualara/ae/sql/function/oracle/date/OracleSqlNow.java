package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlNow extends SqlFunctionDef {

	/**
	 * SQL string for the current date.
	 */
	private final String SQL_NOW_0 = "CURRENT_DATE"; 


	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return sql
	 */
	@Override
	public String toSql() {
		String sql = null;
		// CURRENT_DATE follows the session time zone and includes the time of day. The emitted SQL
		// takes no arguments.
		sql = SQL_NOW_0;
		return sql;
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return Return the sql type of current function
	 */
	@Override
	public SqlType getSqlType() {
		// CURRENT_DATE holds date and time of day, so it is reported as a Timestamp.
		return SqlType.Timestamp;
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return Name
	 */
	@Override
	public String getName() {
		return "now";
	}

}
