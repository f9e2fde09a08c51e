/*
 * Renders minN as one MySQL CASE over the items of a single list argument, returning the smallest
 * non-null item, or NULL when every item is null. Any other argument count raises
 * SqlFunctionException. For "(a,b)" the output is CASE WHEN (a) IS NOT NULL AND ((b) IS NULL OR
 * (a)<=(b)) THEN (a) WHEN (b) IS NOT NULL THEN (b) ELSE NULL END.
 */
package com.qualara.ae.sql.function.mysql.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * MySQL function definition for MinN
 * 
 */
public class MysqlSqlMinN extends SqlFunctionDef
{
	private final String SQL_MIN_N_START="CASE";
	private final String SQL_MIN_N_WHEN=" WHEN (%s) IS NOT NULL";
	private final String SQL_MIN_N_AND=" AND ((%s) IS NULL OR (%s)<=(%s))";
	private final String SQL_MIN_N_THEN=" THEN (%s)";
	private final String SQL_MIN_N_END=" ELSE NULL END";
	
	/**
	 * Argument 0 must render as a delimited list such as "(a,b,c)"; the first and last characters
	 * are dropped and the rest is split on top-level commas.
	 */
	public String toSql()
	{
		String returnValue;
		String temp;
		if(args!=null&&args.size()==1)
		{
			StringBuffer buffer=new StringBuffer();
			String tempString=args.get(0).toSql();
			String[] string=ListSqlArgumentDef.splitTopLevel(tempString.substring(1, tempString.length()-1));
			buffer.append(SQL_MIN_N_START);
			for(int i=0;i<string.length;i++)
			{
				temp=string[i];
				buffer.append(String.format(SQL_MIN_N_WHEN, temp));
				// Each item is compared only with later ones. Reaching WHEN i means every earlier
				// item was null or exceeded some later item, so by transitivity a passing item is
				// below those too; n items give n(n-1)/2 comparisons.
				for(int j=i+1;j<string.length;j++)
				{
					buffer.append(String.format(SQL_MIN_N_AND, string[j],string[i],string[j]));
				}
				buffer.append(String.format(SQL_MIN_N_THEN, string[i]));
			}
			buffer.append(SQL_MIN_N_END);
			returnValue = buffer.toString();
		}
		else
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
		return returnValue;
	}

	public SqlArgumentDef.SqlType getSqlType()
	{
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName()
	{
		return "minN";
	}
}
