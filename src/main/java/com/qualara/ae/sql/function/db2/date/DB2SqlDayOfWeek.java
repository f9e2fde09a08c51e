/*
 * Renders dayOfWeek as DB2 DAYOFWEEK over the first argument, returned as an Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDayOfWeek extends SqlFunctionDef {

	/**
	 * TIMESTAMP_ISO turns a date or time into a timestamp before DAYOFWEEK, which numbers the days
	 * 1 to 7 starting with Sunday.
	 */
	private static String FORMATTER = "DAYOFWEEK(TIMESTAMP(TIMESTAMP_ISO(%s)))";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		return String.format(FORMATTER,a1);
	}

	@Override
	public String getName() {
		return "dayOfWeek";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
