/*
 * Turns one argument into a DB2 string expression. Str and Chr arguments pass through unchanged,
 * Int arguments are cast to VARCHAR(20), and any other type ends in INVALID_ARG_TYPES.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlToString extends SqlFunctionDef {
	
	/**
	 * VARCHAR(20) fits the text of any signed 64-bit integer: up to 19 digits plus a minus sign.
	 */
	private static final String TO_STRING_INT = "CAST((%s) AS VARCHAR(20))"; 
	
	@Override
	public String getName() {
		return "toString";
	}

	public SqlType getSqlType() {
		return SqlType.Str;
	}

	public String toSql() {
		if ( args == null || args.size() != 1 ){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		SqlType argType = args.get(0).getSqlType();
		// The argument is rendered before its type is checked.
		String arg = args.get(0).toSql();
		if ( argType == SqlType.Str || argType == SqlType.Chr ){
			return arg;
		} else if ( argType == SqlType.Int){
			return String.format(TO_STRING_INT, arg);
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[0]));
	}
}
