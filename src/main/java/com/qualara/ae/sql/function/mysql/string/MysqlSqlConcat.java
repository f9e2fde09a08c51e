/*
 * Renders concat as MySQL concat of its first two rendered arguments, typed Str, without checking
 * count or types. MySQL concat yields NULL if either operand is NULL.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for Concat
 * 
 */
public class MysqlSqlConcat extends SqlFunctionDef 
{
	private static final String SQL_CONCAT = "concat(%s, %s)";
	
	public String toSql() 
	{
		return String.format(
				SQL_CONCAT,
				args.get(0).toSql(),
				args.get(1).toSql()
				);
	}
		
	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() 
	{
		return "concat";
	}
}
