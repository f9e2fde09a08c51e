/*
 * Renders milliseconds from the DB2 MICROSECOND field of the first argument, returned as an Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlMilliSeconds extends SqlFunctionDef {


	/**
	 * Both operands are integers, so DB2 truncates the division: 123456 microseconds gives 123.
	 */
	private static String FORMATTER = "MICROSECOND(%s) / 1000";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		return String.format(FORMATTER,a1);
	}

	@Override
	public String getName() {
		return "milliseconds";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
