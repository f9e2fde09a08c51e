/*
 * Renders SQL that keeps the last n characters of a string, with n as the first argument and the
 * string as the second.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Netezza version of endString function
 */
public class NetezzaSqlEndString extends SqlFunctionDef{
	
	/**
	 * The start is one past the length minus n: n = 2 on 'abcde' gives SUBSTR('abcde', 6 - 2, 2),
	 * i.e. 'de'.
	 */
	private static final String SQL_ALLBUTFIRST = "SUBSTR(%s, (LENGTH(%s) + 1) - (%s), %s)";

	public String toSql() {
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		
		return String.format(
				SQL_ALLBUTFIRST, 
				value1, value1, value0, value0);
	}

	@Override
	public String getName() {
		return "endString";
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

}
