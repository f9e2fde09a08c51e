/*
 * Renders subStringBetween(start, end, string) as a SUBSTR over the 0-based range from start up
 * to, but not including, end. It returns NULL if start is negative, start exceeds end, or end
 * exceeds the string length. toSql requires three arguments typed Int, Int and Str, and throws
 * SqlFunctionException on a wrong count or type.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlSubStringBetween extends SqlFunctionDef {
	private static final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s>%s OR (%s)>LENGTH(%s) THEN" +
			" NULL ELSE SUBSTR(%s, %s+1, %s - (%s)) END";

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
		
		// Example: start 1, end 4, string 'abcdef': 4 does not exceed 6, so SUBSTR('abcdef', 2, 3)
		// gives 'bcd'. A start equal to end gives a zero-length SUBSTR.
		return String.format(SQL_SUBSTRINGBETWEEN, arg0,arg0,arg1, arg1, arg2,
				arg2,arg0,arg1,arg0);
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "subStringBetween"; //$NON-NLS-1$
	}
}
