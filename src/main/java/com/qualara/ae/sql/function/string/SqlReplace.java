/*
 * Renders replace as SQL REPLACE, reordering the three arguments and returning a Str result.
 */
package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlReplace extends SqlFunctionDef {
	private static final String SQL_REPLACE =  "REPLACE(%s, %s, %s)";

	public String toSql() {
		// The third argument is the text searched, the first is the search string and the second
		// is the replacement, so arguments rendering as x, y and z give REPLACE(z, x, y).
		return String.format(SQL_REPLACE, args.get(2).toSql(), args.get(0).toSql(), 
				args.get(1).toSql());
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "replace";
	}
}
