/*
 * Renders seconds as DB2 SECOND of the first argument, the second field from 0 to 59, returned as
 * an Int.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlSeconds extends SqlFunctionDef {


	private static String FORMATTER = "SECOND(%s)";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Only the first argument is read, and its type is not checked.
		String a1 = args.get(0).toSql();
		return String.format(FORMATTER,a1);
	}

	@Override
	public String getName() {
		return "seconds";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
