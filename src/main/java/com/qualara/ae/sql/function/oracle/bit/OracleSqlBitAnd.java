/*
 * Maps the two-argument bitAnd function onto a single BITAND call and types the result as Int,
 * whatever the argument types are.
 */
package com.qualara.ae.sql.function.oracle.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlBitAnd extends SqlFunctionDef {
	private static String FORMATTER = "BITAND(%s,%s)";

	@Override
	public String getName() {
		return "bitAnd";
	}

	@Override
	public String toSql() {
		String ret = null;
		List<SqlArgumentDef> args = this.args;
		// With a null list, or with any argument count other than two, toSql returns null instead
		// of throwing. Example: BITAND(6,3) is 2.
		if (args != null && args.size() == 2) {
			String value0 = args.get(0).toSql();
			String value1 = args.get(1).toSql();
			ret = String.format(FORMATTER, value0, value1);
		}
		return ret;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
