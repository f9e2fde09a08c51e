/*
 * Renders lower as SQL LOWER around the first argument's SQL.
 */
package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlLower extends SqlFunctionDef {

	private static final String SQL_LOWER = "LOWER(%s)";

	public String toSql() {

		return String.format(SQL_LOWER, args.get(0).toSql());
	}

	@Override
	public String getName() {

		return "lower";
	}

	/**
	 * The result is reported as Str whatever type the argument has.
	 */
	public SqlArgumentDef.SqlType getSqlType() {

		return SqlArgumentDef.SqlType.Str; // 返回值类型固定为字符型！！
	}
}
