/*
 * Emits bitwise OR through BITAND. Shared bits are counted twice in a + b, so subtracting
 * BITAND(a, b) once leaves each set bit counted once.
 */
package com.qualara.ae.sql.function.oracle.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlBitOr extends SqlFunctionDef {
	private static String FORMATTER = "(%s + %s) - BITAND(%s, %s)";

	@Override
	public String getName() {
		return "bitOr";
	}

	@Override
	public String toSql() {
		String ret = null;
		List<SqlArgumentDef> args = this.args;
		if (args != null && args.size() == 2) {
			String value0 = args.get(0).toSql();
			String value1 = args.get(1).toSql();
			// Each argument's SQL appears twice. Example with 6 and 3: (6 + 3) - BITAND(6, 3) = 9
			// - 2 = 7. A null list or any count other than two gives null.
			ret = String.format(FORMATTER, value0, value1, value0, value1);
		}
		return ret;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
