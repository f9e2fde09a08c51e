/*
 * Renders allButFirst as a MySQL CASE that drops a leading character count from a string, after
 * checking argument count and types. The result is NULL when the count is negative or exceeds the
 * string's length.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for AllButFirst
 * 
 */ 
public class MysqlSqlAllButFirst extends SqlFunctionDef
{
	private static final String SQL_ALLBUTFIRST = "CASE WHEN (CHAR_LENGTH(%s) < %s OR (%s)<0) THEN NULL ELSE SUBSTRING(%s,%s+1) END";	

	public String toSql()
	{
		// The count is checked first so the get calls below cannot run past the list.
		if (args == null || args.size() != 2) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
		
		SqlArgumentDef.SqlType tempType = args.get(0).getSqlType();
		if (tempType != SqlArgumentDef.SqlType.Int) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Int,tempType,"1"}));
		}
		tempType = args.get(1).getSqlType();
		if (tempType != SqlArgumentDef.SqlType.Str) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Str,tempType,"2"}));
		}
		
		// Argument 0 is the count and argument 1 the string. For example, 'hello' with 2 gives
		// SUBSTRING('hello',3) = 'llo', and a count equal to the length is not NULL but starts
		// past the end.
		String stringToPerformOperation = args.get(1).toSql();
		String numberOfChars = args.get(0).toSql();
		
		return String.format(SQL_ALLBUTFIRST,
				stringToPerformOperation,
				numberOfChars,
				numberOfChars,
				stringToPerformOperation,
				numberOfChars);
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public String getName()
	{
		return "allButFirst";
	}
}
