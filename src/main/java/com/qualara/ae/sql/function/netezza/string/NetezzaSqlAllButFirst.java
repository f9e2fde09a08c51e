/*
 * Renders SQL that drops the first n characters of a string, where the first argument is n and the
 * second is the string.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Netezza version of allButFirst function
 */
public class NetezzaSqlAllButFirst extends SqlFunctionDef{
	
	/**
	 * A negative n or an n past the length gives NULL; n = 2 on 'abcde' yields
	 * SUBSTRING('abcde',3,3), i.e. 'cde'.
	 */
	private static final String SQL_ALLBUTFIRST = 
			"(CASE WHEN (LENGTH(%s)<(%s) OR (%s)<0) " +
			"THEN NULL " +
			"ELSE SUBSTRING(%s,%s+1,LENGTH(%s) - (%s)) " +
			"END)";

	public String toSql() {
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		
		return String.format(
				SQL_ALLBUTFIRST, 
				value1, value0, value0, value1, value0, value1, value0);
	}

	@Override
	public String getName() {
		return "allButFirst";
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

}
