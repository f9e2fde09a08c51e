/*
 * Renders startString as Oracle SUBSTR taking the first n characters; the count is the first
 * argument and the string the second, so they are swapped in the format.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlStartString extends
		SqlFunctionDef
{
	// args[0] is the count number , args[1] is the string value
	private static final String SQL_SQLSTARTSTRING = "SUBSTR(%s,1, %s)";

	public String toSql()
	{
		return String.format(SQL_SQLSTARTSTRING, args.get(1).toSql(), args
				.get(0).toSql());
	}

	public SqlType getSqlType()
	{
		return SqlType.Str;
	}

	@Override
	public String getName()
	{
		return "startString";
	}
}
