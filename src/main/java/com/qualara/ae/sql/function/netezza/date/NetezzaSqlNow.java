/*
 * Maps now to the Netezza NOW() call, which takes no arguments and is typed as a Timestamp.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlNow extends SqlFunctionDef {

	private final String SQL_NOW = "NOW()";

	public NetezzaSqlNow() {
	}
	

	@Override
	public String getName() {
		return "now";
	}

	@Override
	public String toSql() {
		return SQL_NOW;
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Timestamp;
	}

}
