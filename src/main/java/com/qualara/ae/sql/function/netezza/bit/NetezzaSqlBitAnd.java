/*
 * Renders the bitwise AND of two expressions with Netezza's & operator, typed as an integer.
 */
package com.qualara.ae.sql.function.netezza.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlBitAnd extends SqlFunctionDef {
	 private static String FORMATTER = "(%s & %s)";

	public String toSql() {		
		// A null list, or a count other than two, returns null rather than SQL. 6 and 3 render (6
		// & 3), which is 2.
		if(args != null && args.size() == 2) {
			String value0 = args.get(0).toSql();
			String value1 = args.get(1).toSql();
			return String.format(FORMATTER,value0,value1);
		}
		else{
			return null;
		}		
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "bitAnd";
	}

}
