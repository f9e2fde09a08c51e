/*
 * Renders a <= comparison of two operands typed Bool, so ordering follows the database's string
 * comparison. Operand count and types are not checked.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlAlphaBefore extends SqlFunctionDef {
	
	private static final String SQL_ALPHABEFORE = "(%s <= %s )";

	public String toSql() {
		return String.format(SQL_ALPHABEFORE,args.get(0).toSql(),args.get(1).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "alphaBefore";
	}

}
