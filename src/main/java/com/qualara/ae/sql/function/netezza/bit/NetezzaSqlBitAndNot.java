/*
 * Renders a AND NOT b for Netezza and builds the complement arithmetically. getSqlType accepts
 * only two Num arguments, reports Int, and throws for anything else.
 */
package com.qualara.ae.sql.function.netezza.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlBitAndNot extends SqlFunctionDef {
	// a & ~b, with ~b written as (b - 1) - 2 * b
	private final String SQL_BITANDNOT = " (%s & ((%s - 1)" + " - ((%s) & (-1)) * 2 ))";

	public String toSql() {		
		String value1 = args.get(0).toSql();
		String value2= args.get(1).toSql();
		// The second argument fills two slots. With 6 and 3, (3 - 1) - 3 * 2 = -4, which is ~3,
		// and 6 & -4 = 4.
		return String.format(SQL_BITANDNOT,value1,value2,value2);
	}

	public SqlArgumentDef.SqlType getSqlType() {
		if(args.size() == 2 && args.get(0).getSqlType() == SqlArgumentDef.SqlType.Num && args.get(1).getSqlType()==SqlArgumentDef.SqlType.Num) {
			return SqlArgumentDef.SqlType.Int;
		}
		else{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		}
	}
	
	@Override
	public String getName() {
		return "bitAndNot";
	}

}
