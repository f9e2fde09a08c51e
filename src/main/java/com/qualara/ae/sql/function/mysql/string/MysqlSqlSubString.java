/*
 * Renders subString as a MySQL CASE expression over a zero-based start, a length and a source
 * string. It first checks that there are three arguments, typed Int, Int and Str.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlSubString extends SqlFunctionDef {

	/**
	 * The +1 turns the zero-based start into SUBSTR's one-based position. A negative start or
	 * length, or a range past the string's end, yields NULL.
	 */
	private static final String SQL_SUBSTRING = "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s)> CHAR_LENGTH(%s) THEN NULL ELSE SUBSTR(%s, %s+1, %s) END";
	
	public String toSql() {
		if(args == null || args.size() != 3)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		if(type != SqlArgumentDef.SqlType.Int)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlArgumentDef.SqlType.Int)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
		
		type = args.get(2).getSqlType();
		if(type != SqlArgumentDef.SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "3"));
		
		String start = args.get(0).toSql();
		String lengthToSearch = args.get(1).toSql();
		String source = args.get(2).toSql();
		
		// Start 2 and length 3 on 'abcdefg' give 5 ≤ 7, so SUBSTR('abcdefg', 3, 3) returns 'cde'.
		// Start 5 gives 8 > 7, which yields NULL.
		return String.format(SQL_SUBSTRING, start, lengthToSearch, start, lengthToSearch, source,
				source, start, lengthToSearch);
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "subString";
	}

}
