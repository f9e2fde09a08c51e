/*
 * Renders a two-operand subtraction, with each operand and the whole difference in parentheses so
 * it can be nested without regrouping.
 */
package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlMinus extends SqlFunctionDef {

	private static final String SQL_PATTERN="((%s) - (%s))";
	public SqlMinus(){
		
	}
	
	@Override
	public String getName() {
		return "-";
	}

	@Override
	public String toSql() {
		return String.format(SQL_PATTERN, args.get(0).toSql(),args.get(1).toSql());
	}

	@Override
	public SqlType getSqlType() {
		// The result is Int only when both operands are Int; Int minus Num gives Real.
		if(args.get(0).getSqlType()==SqlType.Int && args.get(1).getSqlType()==SqlType.Int)
			return SqlType.Int;
		return SqlType.Real;
	}

}
