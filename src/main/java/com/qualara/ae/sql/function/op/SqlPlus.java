/*
 * Renders a two-operand addition, with each side and the sum in parentheses so the expression can
 * be nested without regrouping.
 */
package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlPlus extends SqlFunctionDef {

	private static final String SQL_PATTERN="((%s) + (%s))";
	public SqlPlus(){
		
	}
	
	@Override
	public String getName() {
		return "+";
	}

	@Override
	public String toSql() {
		return String.format(SQL_PATTERN, args.get(0).toSql(),args.get(1).toSql());
	}

	@Override
	public SqlType getSqlType() {
		// Int plus Int stays Int; one Num or Real operand makes the result Real.
		if(args.get(0).getSqlType()==SqlType.Int && args.get(1).getSqlType()==SqlType.Int)
			return SqlType.Int;
		return SqlType.Real;
	}

}
