package com.qualara.ae.sql.function.mysql.rows;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for Sort
 * 
 */
public class MysqlSqlSort extends SqlFunctionDef
{
	private static final String SQL = " convert(%s USING binary)";

	/**
	 * Wraps the single Str argument in a binary conversion, so MySQL compares and orders the
	 * result byte by byte rather than by collation.
	 */
	public String toSql()
	{
		args.size();
		SqlArgumentDef.SqlType tempType = args.get(0).getSqlType();
		// Str, and Int as before, are accepted for argument 1; any other type is rejected before
		// SQL is built.
		if(tempType!=SqlArgumentDef.SqlType.Str && tempType!=SqlArgumentDef.SqlType.Int)
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Str,tempType,"1"}));
		}
		return String.format(SQL, args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public final String getName()
	{
		return "sort";
	}
}
