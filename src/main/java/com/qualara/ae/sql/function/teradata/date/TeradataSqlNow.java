/*
 * Translates now to Teradata's current_timestamp, typed Timestamp; toSql does no argument checks
 * and ignores any arguments it is given.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Teradata SqlFunctionDef implementation for now.
 */
public class TeradataSqlNow extends SqlFunctionDef {
	private final String SQL_NOW = "current_timestamp";

	@Override
	public String toSql() {
		return SQL_NOW;
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "now";
	}

}
