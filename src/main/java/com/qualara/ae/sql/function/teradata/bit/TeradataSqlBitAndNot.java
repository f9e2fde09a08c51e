/*
 * Renders bitAndNot for Teradata by ANDing the first argument with the bitwise complement of the
 * second, both cast to BIGINT. This clears every bit in the first value that is set in the second.
 * It needs exactly two Int arguments, and the first bad one is reported by position.
 */
package com.qualara.ae.sql.function.teradata.bit;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlBitAndNot extends SqlFunctionDef {
//	bitAndNot(num, turn_off_bit)
	
	private final String SQL_BITANDNOT = "BITAND(CAST(%s AS BIGINT), BITNOT(CAST(%s AS BIGINT)))";
	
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
			
			// Example: for 12 and 4, BITNOT(4) has bit 2 off, so BITAND gives 8.
			return String.format(SQL_BITANDNOT, args.get(0).toSql(), args.get(1).toSql());
		} else
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitAndNot";
	}

}
