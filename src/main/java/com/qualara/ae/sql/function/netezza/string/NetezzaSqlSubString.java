/*
 * Renders subString(start, length, string) as a Netezza SUBSTR with a 0-based start. A CASE guard
 * yields NULL for a negative start or length, or for a range past the string's end. toSql first
 * checks for exactly three arguments typed Int, Int and Str, in that order.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlSubString extends SqlFunctionDef {
	private static final String SQL_SUBSTRING = "CASE WHEN" +
			" %s < 0 OR %s < 0 OR (%s + %s)> LENGTH(%s) " +
			"THEN NULL ELSE SUBSTR(%s, %s+1, %s) END";

	@Override
	public String toSql() {
		if (args == null || args.size() !=3) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlArgumentDef.SqlType sqlType = args.get(0).getSqlType();
		if (sqlType != SqlArgumentDef.SqlType.Int) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, sqlType, "1"));
		}  
		sqlType = args.get(1).getSqlType();
		if (sqlType != SqlArgumentDef.SqlType.Int) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, sqlType, "2"));
		} 	
		sqlType = args.get(2).getSqlType();
		if (sqlType != SqlArgumentDef.SqlType.Str) {
			throw new SqlFunctionException(new LocMsg (SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, sqlType, "3"));
		} 
		String arg0 = args.get(0).toSql();
		String arg1 = args.get(1).toSql();
		String arg2 = args.get(2).toSql();
		
		// Start and length are each inlined three times. Example: start 2, length 3, string
		// 'abcdef': 2+3 = 5 is within LENGTH 6, so SUBSTR('abcdef', 3, 3) gives 'cde'.
		return String.format(SQL_SUBSTRING, arg0,arg1, arg0 , arg1, arg2,
				arg2,arg0,arg1);
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "subString"; //$NON-NLS-1$
	}
}
