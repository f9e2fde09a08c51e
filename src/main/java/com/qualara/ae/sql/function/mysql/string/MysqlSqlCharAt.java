/*
 * Renders charAt as a MySQL CASE returning the character at a zero-based index, typed Chr. It
 * first checks for exactly two arguments, a Str and then an Int.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 
 * MySQL function definition for CharAt
 * 
 */
public class MysqlSqlCharAt extends SqlFunctionDef 
{
	/**
	 * Indexes that are negative or at least the character length give NULL. SUBSTRING is
	 * one-based, hence the +1.
	 */
	private static final String SQL_CHARAT = "(CASE WHEN ((%s)<0 OR CHAR_LENGTH(%s)<=(%s)) THEN NULL ELSE SUBSTRING(%s,%s+1,1) END)";
	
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
		if (tempType != SqlArgumentDef.SqlType.Int) 
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {SqlArgumentDef.SqlType.Int,tempType,"2"}));
		}
		
		String stringToPerformOperation = args.get(0).toSql();
		String number= args.get(1).toSql();
		
		// For example, 'abc' with index 2 gives SUBSTRING('abc',3,1) = 'c', while index 3 meets
		// CHAR_LENGTH 3<=3 and yields NULL.
		return String.format(SQL_CHARAT, 
				number,
				stringToPerformOperation,
				number,
				stringToPerformOperation,
				number);
	}

	@Override
	public String getName() 
	{
		return "charAt";
	}

	public SqlArgumentDef.SqlType getSqlType() 
	{
		return SqlArgumentDef.SqlType.Chr;
	}
}
