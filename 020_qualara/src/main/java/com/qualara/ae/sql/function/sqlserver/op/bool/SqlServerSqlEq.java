/*
 * Turns a two-operand equality test into SQL Server text, wrapping each operand's rendered SQL in
 * its own parentheses. toSql first requires exactly two operands, then passes both operand types
 * to the inherited vlaidationType, and throws SqlFunctionException when either check fails.
 */
package com.qualara.ae.sql.function.sqlserver.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlEq extends SqlEq {
	
	/**
	 * For example, operands a and b+1 render as ((a) = (b+1)).
	 */
	private final String SQL_EQ = "((%s) = (%s))";

	@Override
	public String toSql() {
		if(args.size() == 2) {
			SqlArgumentDef.SqlType sqlType1 = args.get(0).getSqlType();
			SqlArgumentDef.SqlType sqlType2 = args.get(1).getSqlType();
			if(vlaidationType(sqlType1, sqlType2)) {
				return String.format(SQL_EQ, args.get(0).toSql(),args.get(1).toSql());
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
			}
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

}
