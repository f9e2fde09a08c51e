/*
 * Turns a Real or Num argument into an Int by cutting off the fraction with TRUNC(x, 0). Example:
 * 2.9 becomes 2, and -2.9 becomes -2. It needs exactly one argument; a null list or any other
 * count throws INVALID_ARG_NUMBER.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlRealToInt extends SqlFunctionDef {
	
	@Override
	public String getName() {
		return "realToInt";
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	public String toSql() {
		if ( args != null && args.size() == 1 ) {
			SqlType argType = args.get(0).getSqlType();
			// Num is accepted along with Real, but the error message names Real as the expected
			// type and "1" as the argument position.
			if (!( argType == SqlType.Real || argType == SqlType.Num ) ) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						new Object[] { SqlType.Real, argType, "1" }));
			}
			String result = "TRUNC(%s,0)";
			return String.format(result, args.get(0).toSql());
		}
		else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}
}
