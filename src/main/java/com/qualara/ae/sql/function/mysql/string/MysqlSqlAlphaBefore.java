/*
 * Renders alphaBefore as a MySQL <= comparison of its two arguments, typed Bool, with no argument
 * checks.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for AlphaBefore
 * 
 */
public class MysqlSqlAlphaBefore extends SqlFunctionDef
{
	private static final String SQL_ALPHABEFORE = "(%s <= %s)";
	
	public String toSql() 
	{
		String arg0=args.get(0).toSql();
		String arg1=args.get(1).toSql();
		
		// Because <= is used, equal values count as before, so 'abc' against 'abc' is true.
		return String.format(SQL_ALPHABEFORE, arg0, arg1);
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName()
	{
		return "alphaBefore";
	}
}
