/*
 * Renders stripChar as an SQL REPLACE that swaps the matched text for an empty string, returning
 * Str.
 */
package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlStripChar extends SqlFunctionDef {
	private static final String SQL_STRIPCHAR = "REPLACE(%s, %s, '')";
	
	public String toSql() {
		// The second argument is the text and the first is what to remove, so arguments rendering
		// as x and y give REPLACE(y, x, '').
		return String.format(SQL_STRIPCHAR, args.get(1).toSql(), args.get(0).toSql());
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "stripChar";
	}
}
