/*
 * Joins two operands with the ODBC CONCAT escape and types the result Str. Operand count and types
 * go unchecked, and any operand past the second is ignored.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlConcat extends SqlFunctionDef {
	
	private static final String SQL_CONCAT = "{fn CONCAT(%s, %s)}";

	public String toSql() {
		return String.format(SQL_CONCAT,args.get(0).toSql(),args.get(1).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public String getName() {
		return "concat";
	}

}
