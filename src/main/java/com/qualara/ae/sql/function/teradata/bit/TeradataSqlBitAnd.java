/*
 * Renders bitAnd for Teradata as BITAND over both arguments cast to BIGINT, and reports an Int
 * result. It needs exactly two arguments, both declared Int, and checks the first before the
 * second, so the error names the first bad position.
 */
package com.qualara.ae.sql.function.teradata.bit;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlBitAnd extends SqlFunctionDef {
//	bitAnd(num1, num2)
	
	private final String SQL_BITAND = "BITAND(CAST(%s AS BIGINT), CAST(%s AS BIGINT))";
	
	public String toSql() {
		
		if (args != null && args.size() == 2) {
			SqlType type = args.get(0).getSqlType();
			if (type != SqlType.Int) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
			}
			type = args.get(1).getSqlType();
			if (type != SqlType.Int) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "2"));
			}
			
			// For arguments that render as a and b, this gives BITAND(CAST(a AS BIGINT), CAST(b AS
			// BIGINT)).
			return String.format(SQL_BITAND, args.get(0).toSql(), args.get(1).toSql());
		} else
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitAnd";
	}

}
