/*
 * Renders allButLast as a MySQL CASE that keeps all but a trailing character count, with no checks
 * on argument count or type.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for AllButLast
 * 
 */
public class MysqlSqlAllButLast extends SqlFunctionDef
{
	private static final String SQL_ALLBUTFIRST = "(CASE WHEN (CHAR_LENGTH(%s) < %s OR (%s)<0) THEN NULL ELSE SUBSTRING(%s,1,CHAR_LENGTH(%s)-(%s)) END)";
	
	public String toSql() 
	{
		String arg0=args.get(0).toSql();
		String arg1=args.get(1).toSql();
		
		// Argument 0 is the count and argument 1 the string. For example, 'hello' with 2 keeps
		// 5-2=3 characters, 'hel'.
		return String.format(SQL_ALLBUTFIRST, arg1, arg0, arg0, arg1, arg1, arg0);
	}

	@Override
	public String getName() 
	{
		return "allButLast";
	}

	public SqlArgumentDef.SqlType getSqlType() 
	{
		return SqlArgumentDef.SqlType.Str;
	}
}
