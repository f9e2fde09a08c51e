/*
 * Renders a sum of squares as SQL by squaring the first argument with POWER, summing the squares,
 * and casting the sum to FLOAT to match the declared Real type.
 */
package com.qualara.ae.sql.function.aggregate;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlSumOfSquare extends SqlFunctionDef {
	private static final String SQL_PATTERN = "CAST(SUM(POWER((%s),2)) AS FLOAT)";

	public String toSql() {
		return String.format(SQL_PATTERN, args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "sumOfSquares";
	}
}
