/*
 * Renders last as a MySQL CASE returning a string's final character, typed Chr. For example, 'abc'
 * gives SUBSTRING('abc',3,1) = 'c', and an empty string gives NULL.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for Last
 * 
 */
public class MysqlSqlLast extends SqlFunctionDef 
{
	
	private static final String SQL_LAST = "(CASE WHEN (%s)='' THEN NULL ELSE SUBSTRING(%s, CHAR_LENGTH(%s), 1) END)";
	
	public String toSql() 
	{
		String arg0=args.get(0).toSql();
		return String.format(SQL_LAST, arg0,arg0,arg0);
	}
	
	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Chr;
	}
	
	@Override
	public String getName() 
	{
		return "last";
	}
}
