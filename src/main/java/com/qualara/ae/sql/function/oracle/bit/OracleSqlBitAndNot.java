/*
 * Builds SQL for the first argument ANDed with the bitwise NOT of the second, using BITAND both
 * for the AND and inside the arithmetic NOT. toSql returns null unless there are exactly two
 * arguments. getSqlType throws SqlFunctionException unless both arguments are Int.
 */
package com.qualara.ae.sql.function.oracle.bit;

import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlBitAndNot extends SqlFunctionDef {

	// a AND (NOT b), with NOT b written as (b - 1) - 2 * BITAND(b, -1)
	private final String SQL_BITANDNOT = "BITAND(%s, ((%s - 1) - BITAND(%s, -1) * 2))";

	@Override
	public String getName() {
		return "bitAndNot";
	}

	@Override
	public String toSql() {
		if (args != null && args.size() == 2) {
			String webFormNum = args.get(0).toSql();
			String bitFuncNum = args.get(1).toSql();

			// The second argument's SQL appears twice. Example with a=6 and b=3: NOT 3 is (3 - 1)
			// - 3 * 2 = -4, and BITAND(6, -4) = 4.
			return String.format(SQL_BITANDNOT, webFormNum, bitFuncNum, bitFuncNum);
		}

		return null;
	}

	@Override
	public SqlType getSqlType() {
		if (args.size() == 2 && args.get(0).getSqlType() == SqlType.Int && args.get(1).getSqlType() == SqlType.Int) {
			return SqlType.Int;
		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

}
