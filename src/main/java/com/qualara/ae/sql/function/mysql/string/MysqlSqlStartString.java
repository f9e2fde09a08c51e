/*
 * Renders a two-argument startString as MySQL LEFT, typed as a string.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class MysqlSqlStartString extends SqlFunctionDef {

	private static final String SQL_SQLSTARTSTRING = "LEFT(%s, %s)";

	public String toSql() {
		// LEFT takes the text first, so the arguments are swapped: (2, 'abc') renders LEFT('abc',
		// 2), which yields 'ab'.
		return String.format(SQL_SQLSTARTSTRING, args.get(1).toSql(), args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "startString";
	}

}
