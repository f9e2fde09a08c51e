/*
 * Renders hours as DB2 HOUR of the first argument, the hour field from 0 to 23, returned as an
 * Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlHours extends SqlFunctionDef {


	private static String FORMATTER = "HOUR(%s)";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Any further arguments are ignored, and the type is not checked.
		String a1 = args.get(0).toSql();
		return String.format(FORMATTER,a1);
	}

	@Override
	public String getName() {
		return "hours";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
