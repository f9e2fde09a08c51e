/*
 * Builds a DB2 SQL expression for the part of a string from a zero-based start index up to an
 * exclusive end index. It yields NULL when the start is negative, the start is past the end, or
 * the end is past the string's length. toSql checks for three arguments (start Int, end Int,
 * string Str) and formats them into the template.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlSubStringBetween extends SqlFunctionDef {
	
	/**
	 * The placeholders are filled in this order: start, start, end, end, str, str, start, end,
	 * start. SUBSTRING gets end minus start as its length. Example: start 1 and end 4 on "abcdef"
	 * give SUBSTRING(s, 2, 3), which is "bcd".
	 */
	private static final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s>%s OR (%s)>CHARACTER_LENGTH(%s,CODEUNITS32) THEN NULL ELSE SUBSTRING(%s, %s+1, %s - (%s),CODEUNITS32) END"; 
	
	@Override
	public String getName() {
		return "subStringBetween";
	}

	public String toSql() {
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
			// toSql() is called once for each placeholder, so each argument is rendered several
			// times.
			return String.format(SQL_SUBSTRINGBETWEEN, args.get(0).toSql(),args.get(0).toSql(),args.get(1).toSql(),
					args.get(1).toSql(),args.get(2).toSql(),args.get(2).toSql(),args.get(0).toSql(),args.get(1).toSql(),args.get(0).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Str;
	}
}
