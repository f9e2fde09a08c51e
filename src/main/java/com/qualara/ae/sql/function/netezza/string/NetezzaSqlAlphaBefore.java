/*
 * Renders a boolean test that the first string sorts at or before the second under the database's
 * string comparison.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * Netezza version of alphaBefore function
 */
public class NetezzaSqlAlphaBefore extends SqlFunctionDef{
	
	/**
	 * Because the test is <=, equal strings count as before, e.g. 'ab' and 'ab' yield true.
	 */
	private static final String SQL_ALPHABEFORE = 
			"(%s <= %s)";

	public String toSql() {
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		
		return String.format(
				SQL_ALPHABEFORE, 
				value0, value1);
	}

	@Override
	public String getName() {
		return "alphaBefore";
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

}
