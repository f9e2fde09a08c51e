package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Returns the current date and time on the database server
 */
public class DB2SqlNow extends SqlFunctionDef {
	/**
	 * Evaluated by the database, so the value is the server's clock at statement time, not the
	 * client's.
	 */
	private final String SQL_NOW = "CURRENT TIMESTAMP";

	@Override
	public String toSql() {
		return SQL_NOW;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "now";
	}

}
