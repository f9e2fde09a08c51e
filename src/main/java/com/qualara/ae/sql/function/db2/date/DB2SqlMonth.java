/*
 * Renders month as DB2 MONTH of the first argument, a value from 1 to 12, returned as an Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlMonth extends SqlFunctionDef {

	/**
	 * DATE converts the argument to a date before MONTH reads it.
	 */
	private static String FORMATTER = "MONTH(DATE(%s))";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		return String.format(FORMATTER,a1);
	}

	@Override
	public String getName() {
		return "month";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
