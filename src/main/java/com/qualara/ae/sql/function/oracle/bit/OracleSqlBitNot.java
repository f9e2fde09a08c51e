package com.qualara.ae.sql.function.oracle.bit;

import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlBitNot extends SqlFunctionDef {

	// Two's complement NOT: (x - 1) - 2x = -x - 1
	private final String SQL_BITNOT = "(%s - 1) - BITAND(%s, -1) * 2";

	@Override
	public String getName() {
		return "bitNot";
	}

	@Override
	public String toSql() {
		// Only the first argument is used. The argument's SQL text appears twice in the output.
		String webFormNum = args.get(0).toSql();

		return String.format(SQL_BITNOT, webFormNum, webFormNum);
	}

	@Override
	public SqlType getSqlType() {
		// Num and Int are accepted and are reported as Int. Any other type throws.
		SqlType type = args.get(0).getSqlType();
		if (type == SqlType.Num || type == SqlType.Int) {
			return SqlType.Int;
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, type));
		}
	}

}
