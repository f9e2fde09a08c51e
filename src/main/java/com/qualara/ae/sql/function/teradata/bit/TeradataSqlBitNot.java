/*
 * Renders bitNot for Teradata as BITNOT over its single argument cast to BIGINT, and reports an
 * Int result. A null argument list or any count other than one throws.
 */
package com.qualara.ae.sql.function.teradata.bit;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlBitNot extends SqlFunctionDef {
//	bitNot(number)
		
	private final String SQL_BITNOT = "BITNOT(CAST(%s AS BIGINT))";
	
	public String toSql() {
		
		if (args != null && args.size() == 1) {
			SqlType type = args.get(0).getSqlType();
			// Unlike the two-argument bit functions, this accepts an argument of type Nothing as
			// well as Int. Any other type throws with position 1.
			if (type != SqlType.Int && type != SqlType.Nothing) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
			}
			return String.format(SQL_BITNOT, args.get(0).toSql());
		} else
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitNot";
	}

}
