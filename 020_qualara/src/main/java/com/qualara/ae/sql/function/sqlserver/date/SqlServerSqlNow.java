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
		// The declared type is Real, not Timestamp, so callers see this result as a number.
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "now";
	}

}
