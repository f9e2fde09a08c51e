/*
 * Emits bitwise XOR through BITAND. Shared bits are counted twice in a + b, so subtracting twice
 * BITAND(a, b) removes them entirely; the result is typed Int.
 */
package com.qualara.ae.sql.function.oracle.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlBitXor extends SqlFunctionDef {
	
	private static String FORMATTER = "(%s + %s) - BITAND(%s, %s) * 2";

	@Override
	public String getName() {
		return "bitXor";
	}

	@Override
	public String toSql() {
		String ret = null;
		List<SqlArgumentDef> args = this.args;
		if (args != null && args.size() == 2) {
			String value0 = args.get(0).toSql();
			String value1 = args.get(1).toSql();
			// Each argument's SQL is repeated. Example with 6 and 3: 9 - 2 * 2 = 5. Without
			// exactly two arguments toSql returns null.
			ret = String.format(FORMATTER, value0, value1, value0, value1);
		}
		return ret;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
