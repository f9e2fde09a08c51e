/*
 * Renders unicodeValue as Netezza SQL by wrapping the first argument's SQL in unicode(), and
 * reports the result as type Int.
 */
package com.qualara.ae.sql.function.netezza.chars;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlUnicodeValue extends SqlFunctionDef {


	/* uses the function unicode(char) */
	private static final String SQL_UNICODEVALUE = "unicode(%s)";

	public String toSql() {
		String arg0 = args.get(0).toSql();
		// Only the first argument is read; an argument that renders as x yields unicode(x).
		return String.format(SQL_UNICODEVALUE, arg0);
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "unicodeValue";
	}

}
