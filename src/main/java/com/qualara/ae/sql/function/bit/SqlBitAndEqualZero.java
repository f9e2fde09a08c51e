/*
 * Renders a two-argument bit test as a Bool SQL condition that holds when BITAND of the arguments
 * is zero, meaning they share no set bits. toSql checks the count, then the type of each argument
 * in turn, and renders only after every check passes.
 */
package com.qualara.ae.sql.function.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlBitAndEqualZero extends SqlFunctionDef {
	/**
	 * BITAND(LEFT, RIGHT) = 0
	 */
	private static String FORMATTER = "(BITAND(%s,%s) = 0)";

	public String toSql() {
		if (args != null && args.size() == 2) {
			// Both arguments must be Int. The error carries the expected type, the found type and
			// the 1-based position, so a Real second argument reports Int, Real, "2".
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if (type != SqlArgumentDef.SqlType.Int) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { SqlArgumentDef.SqlType.Int, type, "1" }));
			}
			type = args.get(1).getSqlType();
			if (type != SqlArgumentDef.SqlType.Int) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { SqlArgumentDef.SqlType.Int, type, "2" }));
			}
			String left = args.get(0).toSql();
			String right = args.get(1).toSql();
			return String.format(FORMATTER, left, right);
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "bitAndEqualZero";
	}
}
