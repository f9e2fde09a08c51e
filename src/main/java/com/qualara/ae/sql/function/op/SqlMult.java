/*
 * Renders a two-operand multiplication, with each operand and the product in parentheses so
 * operand SQL cannot regroup it.
 */
package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlMult extends SqlFunctionDef {

	private static final String SQL_PATTERN="((%s) * (%s))";
	public SqlMult(){
		
	}
	
	@Override
	public String getName() {
		return "*";
	}

	@Override
	public String toSql() {
		return String.format(SQL_PATTERN, args.get(0).toSql(),args.get(1).toSql());
	}

	@Override
	public SqlType getSqlType() {
		// Two Int operands give Int; any other pair, such as Int and Real, gives Real.
		if(args.get(0).getSqlType()==SqlType.Int && args.get(1).getSqlType()==SqlType.Int)
			return SqlType.Int;
		return SqlType.Real;
	}

}
