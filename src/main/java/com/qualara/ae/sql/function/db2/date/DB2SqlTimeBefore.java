/*
 * Translates timeBefore into a bare SQL less-than comparison of its first two translated
 * arguments, typed Bool; count and types are not checked here.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlTimeBefore extends SqlFunctionDef {

	private static String FORMATTER_TIMEBEFORE = "(%s < %s)";

	@Override
	public String toSql() {
		String dtStr1;
		String dtStr2;
		
		List<SqlArgumentDef> args = this.args;
		// Argument order matters: the first argument goes on the left, so the result is true only
		// when it is strictly earlier than the second.
		dtStr1 = args.get(0).toSql();
		dtStr2 = args.get(1).toSql();
		return String.format(FORMATTER_TIMEBEFORE, dtStr1, dtStr2);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "timeBefore";
	}
}
