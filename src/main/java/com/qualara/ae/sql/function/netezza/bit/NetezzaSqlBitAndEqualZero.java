/*
 * Renders a Netezza boolean test that is true when two expressions have no set bit in common.
 */
package com.qualara.ae.sql.function.netezza.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlBitAndEqualZero extends SqlFunctionDef {
	 private static String FORMATTER= "(%s & %s)=0";

	public String toSql() {		
		// With anything but exactly two arguments the method returns null. 4 and 3 render (4 &
		// 3)=0, which is true because 100 and 011 share no bit.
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
		return SqlArgumentDef.SqlType.Bool;
	}
	
	@Override
	public String getName() {
		return "bitAndEqualZero";
	}


}
