/*
 * Renders SQL that drops the last n characters of a string, taking n from the first argument and
 * the string from the second.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Netezza version of allButLast function
 */
public class NetezzaSqlAllButLast extends SqlFunctionDef{
	
	/**
	 * n = 2 on 'abcde' renders substring('abcde',1,length('abcde') - (2)), i.e. 'abc'.
	 */
	private static final String SQL_ALLBUTFIRST = "substring(%s,1,length(%s) - (%s))";

	public String toSql() {
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		
		return String.format(
				SQL_ALLBUTFIRST, 
				value1, value1, value0);
	}

	@Override
	public String getName() {
		return "allButLast";
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

}
