/*
 * Builds a DB2 SQL expression giving the 0-based position of one string inside another, with -1
 * for no match. toSql accepts two arguments (pattern, text) or three (pattern, 0-based start
 * position, text). It checks each argument's type, then picks a LOCATE template by the count.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlIsSubString extends SqlFunctionDef {
	
	/**
	 * LOCATE returns a 1-based position, or 0 when the pattern is absent. Subtracting 1 turns that
	 * into a 0-based index with -1 for not found: 'lo' in 'hello' gives 4-1=3.
	 */
	private static final String SQL_ISSUBSTRING = "(LOCATE(%s, %s, CODEUNITS32)-1)";
	/**
	 * The caller's 0-based start becomes LOCATE's 1-based start by adding 1. For pattern 'l',
	 * start 3 and text 'hello', the search begins at position 4, finds 4, and returns 3.
	 */
	private static final String SQL_ISSUBSTRING_POSITION = "(LOCATE(%s, %s, %s+1, CODEUNITS32)-1)";

	@Override
	public String toSql() {
		
		// Only two or three arguments pass this check; the type rules differ per count below.
		if((args == null) || ((args.size() != 2) && (args.size() != 3)))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		if(args.size() == 2){
			SqlType type = args.get(0).getSqlType();
			if(type != SqlType.Str)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));
			
			type = args.get(1).getSqlType();
			if(type != SqlType.Str)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));

			return String.format(SQL_ISSUBSTRING, args.get(0).toSql(), args.get(1).toSql());
		}else if(args.size() == 3){
			SqlType type = args.get(0).getSqlType();
			if(type != SqlType.Str)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));

			type = args.get(1).getSqlType();
			if(type != SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "2"));

			type = args.get(2).getSqlType();
			if(type != SqlType.Str)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "3"));

			// The text is the third argument but fills the second placeholder, and the start
			// position goes last.
			return String.format(SQL_ISSUBSTRING_POSITION, args.get(0).toSql(), args.get(2).toSql(), args.get(1).toSql());
		}else
			return null;
		
	}

	@Override
	public String getName() {
		return "isSubString";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
