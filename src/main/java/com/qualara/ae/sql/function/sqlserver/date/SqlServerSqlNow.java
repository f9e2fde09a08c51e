package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Translates now() into the database's current timestamp; it takes no arguments and checks none.
 */
public class SqlServerSqlNow extends SqlFunctionDef {

	private final String SQL_NOW = "CURRENT_TIMESTAMP";

	@Override
	public String toSql() {
		return SQL_NOW;
	}

	@Override
	public SqlType getSqlType() {
		// The declared type is Timestamp, so callers see this result as a timestamp.
		return SqlArgumentDef.SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "now";
	}

}
