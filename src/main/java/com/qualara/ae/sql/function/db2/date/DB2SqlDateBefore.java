/*
 * Renders dateBefore as a DB2 boolean comparison of its first two arguments, with both cast to
 * TIMESTAMP.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class DB2SqlDateBefore extends SqlFunctionDef {

	/**
	 * The comparison is strict less-than, so equal values yield false. The arguments are not
	 * type-checked here.
	 */
	private static String FORMATTER = "(TIMESTAMP(%s) < TIMESTAMP(%s))";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		return String.format(FORMATTER,a1,a2);
	}

	@Override
	public String getName() {
		return "dateBefore";
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}

}
