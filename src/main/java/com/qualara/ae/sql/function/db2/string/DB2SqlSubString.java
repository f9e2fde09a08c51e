/*
 * Builds a DB2 SQL expression that takes a substring from a string, given a zero-based start and a
 * length. The expression yields NULL when the start or the length is negative, or when the range
 * runs past the string's end. toSql checks the argument count and types, then fills a fixed
 * template with each argument's SQL text.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlSubString extends SqlFunctionDef {
	
	/**
	 * The placeholders are filled in this order: start, len, start, len, str, str, start, len.
	 * Lengths are counted in CODEUNITS32, and start gets +1 because SUBSTRING is one-based.
	 * Example: start 2 and len 3 on a 5-character string give 5 > 5, which is false, so the result
	 * is SUBSTRING(str, 3, 3), the last three characters.
	 */
	private static final String SQL_SUBSTRING = "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s)> CHARACTER_LENGTH(%s,CODEUNITS32) THEN NULL ELSE SUBSTRING(%s, %s+1, %s,CODEUNITS32) END"; 
	
	@Override
	public String getName() {
		return "subString";
	}

	public String toSql() {
		// The string is the third argument, after start and length.
		if ( args != null && args.size() == 3 ){
			SqlType argType = args.get(0).getSqlType();
			if ( argType != SqlType.Int ){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						new Object[] { SqlType.Int, argType, "1" }));
			}
			argType = args.get(1).getSqlType();
			if ( argType != SqlType.Int ){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						new Object[] { SqlType.Int, argType, "2" }));
			}
			argType = args.get(2).getSqlType();
			if ( argType != SqlType.Str ){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						new Object[] { SqlType.Str, argType, "3" }));
			}
			String start = args.get(0).toSql();
			String len = args.get(1).toSql();
			String str = args.get(2).toSql();
			return String.format(SQL_SUBSTRING,start,len,start,len, str,str,start,len);
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Str;
	}

}
