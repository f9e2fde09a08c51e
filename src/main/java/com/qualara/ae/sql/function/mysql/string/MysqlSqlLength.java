/*
 * Renders length as MySQL CHAR_LENGTH, typed Int, which counts characters rather than bytes;
 * lengthInBytes uses LENGTH for the byte count.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * 
 * MySQL function definition for Length
 * 
 */
public class MysqlSqlLength extends SqlFunctionDef 
{
	private static final String SQL_LENGTH = "CHAR_LENGTH(%s)";
	
	public String toSql() 
	{
		return String.format(SQL_LENGTH, args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() 
	{
		return "length";
	}
}
