/*
 * Extracts the year as an Int in SQL, first converting the single translated argument with DATE so
 * that YEAR always receives a date value.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlYear extends SqlFunctionDef {

	private static String FORMATTER = "YEAR(DATE(%s))";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String dtStr = args.get(0).toSql();
		return String.format(FORMATTER, dtStr);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "year";
	}


}
