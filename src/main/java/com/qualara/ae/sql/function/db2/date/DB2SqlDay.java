/*
 * Renders the first argument's SQL inside DATE() and then DAY(), giving a DB2 day-of-month
 * expression typed as Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDay extends SqlFunctionDef {

	private static String FORMATTER = "DAY(DATE(%s))";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// An argument rendering as COL yields DAY(DATE(COL)).
		String value0 = args.get(0).toSql();
		return String.format(FORMATTER, value0);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "day";
	}

}
