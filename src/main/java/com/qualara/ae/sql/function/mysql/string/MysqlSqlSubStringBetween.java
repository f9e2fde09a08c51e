/*
 * Renders subStringBetween as a MySQL CASE expression. It picks the characters of a source string
 * from a zero-based start up to an exclusive end, after checking for three arguments typed Int,
 * Int and Str.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlSubStringBetween extends SqlFunctionDef{
	
	/**
	 * The result is NULL for a negative start, a start greater than the end, or an end beyond the
	 * string length. The length passed to SUBSTR is end minus start.
	 */
	private static final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s>%s OR (%s)>CHAR_LENGTH(%s) THEN NULL ELSE"
			+ " SUBSTR(%s, %s+1, %s - (%s)) END";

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
		String end = args.get(1).toSql();
		String source = args.get(2).toSql();
		
		// Start 2 and end 5 on 'abcdefg' render SUBSTR('abcdefg', 3, 5 - (2)) = 'cde', and equal
		// start and end give an empty string. The parentheses make a compound start such as a-1
		// get subtracted as a whole.
		return String.format(SQL_SUBSTRINGBETWEEN, start, start, end, end, source, source, start, end, start);
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "subStringBetween";
	}
}
