package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * The class defines the syntax to retrieve current timestamp
 */

public class SybaseIQSqlNow extends SqlFunctionDef {

	/**
	 * Takes no arguments, and any supplied arguments are ignored.
	 */
	public String toSql() {
		return "NOW()";
	}

	public SqlType getSqlType() {
		return SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "now";
	}
}
