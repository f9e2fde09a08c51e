/*
 * Builds Teradata SQL that pulls the calendar year out of a Date or Timestamp argument, typed Int.
 * After checking the argument type, the rendered argument goes into a template that does the
 * arithmetic on the date's integer form.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlYear extends SqlFunctionDef
{
	/**
	 * Uses Teradata's (type) conversion: a DATE as INTEGER is (year-1900)*10000 + month*100 + day,
	 * so adding 19000000 gives yyyymmdd and integer division by 10000 leaves the year; TITLE sets
	 * the column heading.
	 */
	private final String SQL_YEAR ="(((((%s)(DATE))(INTEGER)) + 19000000)/10000(TITLE 'Year()'))"; //$NON-NLS-1$

	public String toSql()
	{
		if(args != null && args.size()==1)
		{
			SqlType type = args.get(0).getSqlType();
			if(type != SqlType.Date && type != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", type, "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			return String.format(SQL_YEAR, args.get(0).toSql());
		}
		else
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}
	
	public SqlType getSqlType()
	{
		return SqlType.Int;
	}
	
	@Override
	public String getName()
	{
		return "year"; //$NON-NLS-1$
	} 
}
