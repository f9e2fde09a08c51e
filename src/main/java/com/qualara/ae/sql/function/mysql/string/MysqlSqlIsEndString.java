/*
 * Renders isEndString as a MySQL CASE, after checking for two Str arguments. It yields the
 * zero-based offset where argument 0 ends argument 1, -1 when it does not, and NULL when either is
 * NULL.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for isEndString
 * 
 */
public class MysqlSqlIsEndString extends SqlFunctionDef 
{
	private static final String SQL_ISENDSTRING = "(CASE WHEN %s IS NULl OR %s IS NULl THEN NULL WHEN (substring(%s,1+char_length(%s)-char_length(%s),char_length(%s))=%s) THEN (char_length(%s)-char_length(%s)) ELSE -1 END)";
	
	public String toSql() 
	{
		if (args == null || args.size() != 2) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
		// Types are checked only after the count, so get(1) is never reached with fewer than two
		// arguments.
		SqlArgumentDef.SqlType tempType = args.get(0).getSqlType();
		if (tempType != SqlArgumentDef.SqlType.Str) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Str,tempType,"1"}));
		}
		tempType = args.get(1).getSqlType();
		if (tempType != SqlArgumentDef.SqlType.Str) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Str,tempType,"2"}));
		}
		
		String tempString=args.get(0).toSql();
		String str = args.get(1).toSql();
		
		// The text's trailing char_length(argument 0) characters are compared with argument 0. For
		// example, '.csv' in 'report.csv' starts the substring at 1+10-4=7, matches, and yields
		// 10-4=6.
		return String.format(SQL_ISENDSTRING,
				tempString,
				str,
				str, str, tempString, 
				tempString,
				tempString,
				str,
				tempString);
		
	}
	
	@Override
	public String getName() 
	{
		return "isEndString";
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Int;
	}
	
}
