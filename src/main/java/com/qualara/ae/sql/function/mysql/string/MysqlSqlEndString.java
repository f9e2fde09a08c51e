/*
 * Renders endString as a MySQL CASE giving a string's last n characters. It returns the whole
 * string once n reaches its length, and NULL for negative n.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for EndString
 * 
 */
public class MysqlSqlEndString extends SqlFunctionDef 
{
	private static final String SQL_ENDSTRING = "(CASE WHEN (CHAR_LENGTH(%s)<=(%s)) THEN %s WHEN (%s)<0 THEN NULL ELSE SUBSTR(%s,-(%s)) END)";
	
	public String toSql() 
	{
		// Argument 1 is the string and argument 0 the count, so arg0 holds argument 1.
		String arg0=args.get(1).toSql();
		String arg1=args.get(0).toSql();
		return String.format(SQL_ENDSTRING,arg0,arg1,arg0,arg1,arg0,arg1);
	}

	@Override
	public String getName() 
	{
		return "endString";
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Str;
	}
}
