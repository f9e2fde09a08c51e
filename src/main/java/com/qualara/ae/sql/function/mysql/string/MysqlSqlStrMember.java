/*
 * Renders strMember as a MySQL LOCATE expression that gives an integer position.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class MysqlSqlStrMember extends SqlFunctionDef {
	
	private static final String SQL_STRMEMBER = "(locate( %s,%s) - 1)";

	public String toSql() {
		// LOCATE looks for the first argument in the second and counts from 1, giving 0 when it is
		// absent. Subtracting 1 yields a zero-based index or -1, so locate('c','abc') = 3 becomes
		// 2.
		return String.format(SQL_STRMEMBER, args.get(0).toSql(), args.get(1).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "strMember";
	}

}
