/*
 * Renders isStartString as a MySQL CASE giving 1 when argument 1 begins with argument 0, 0 when it
 * does not, and NULL when either is NULL. Both toSql and getSqlType demand exactly two Str
 * arguments, so even asking for the type of a misused call raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for isStartString
 * 
 */
public class MysqlSqlIsStartString extends SqlFunctionDef 
{
	private static final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN (substring(%s,1,char_length(%s))=%s) THEN 1 ELSE 0 END) ";
	
	public String toSql() 
	{
		if (args == null || args.size() != 2) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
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
		
		// For example, prefix 'rep' and text 'report.csv' compare substring('report.csv',1,3) =
		// 'rep' and yield 1. Unlike isEndString, the result is a flag, not an offset.
		return String.format(SQL_ISSTARTSTRING,
							str,
							tempString,
		                    str,tempString,
		                    tempString);
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		if(args.size()==2 && args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str 
		&&  args.get(1).getSqlType() ==SqlArgumentDef.SqlType.Str)
		{
			return SqlArgumentDef.SqlType.Int;
		}
		else
		{
			// This error carries no detail of which argument failed, unlike the per-argument
			// messages in toSql.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] {}));
		}
		
	}
	
	@Override
	public String getName() 
	{
		return "isStartString";
	}
}
