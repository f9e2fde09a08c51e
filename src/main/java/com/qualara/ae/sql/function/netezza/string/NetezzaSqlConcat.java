/*
 * Renders SQL joining two string expressions with the || operator, first argument on the left, and
 * types the result as a string.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Netezza version of concat function
 */
public class NetezzaSqlConcat extends SqlFunctionDef{
	
	private static final String SQL_CONCAT = "(%s || %s)";
	
	public String toSql() {
		return String.format(
				SQL_CONCAT, 
				args.get(0).toSql(), args.get(1).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public String getName() {
		return "concat";
	}
}
