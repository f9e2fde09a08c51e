/*
 * Builds Teradata SQL for the difference between two Date or Timestamp arguments in weeks, typed
 * Real. Each argument is checked, then both are cast to DATE. The first is subtracted from the
 * second, the day count is made an INTEGER, and it is multiplied by about 1/7.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlWeeksDifference extends SqlFunctionDef
{
	/**
	 * Casting Timestamps to DATE drops the time of day; for example a 10-day gap gives 10 *
	 * 0.142857 = about 1.43 weeks.
	 */
	private final String SQL_WEEKSDIFFERENCE = "(CAST((CAST(%s AS DATE) - CAST(%s AS DATE)) AS INTEGER) * 0.142857142857142857) ";  //$NON-NLS-1$
	
	public String toSql()
	{
		if (args != null && args.size() == 2)
		{
			SqlType type0 = args.get(0).getSqlType();
			if(type0 != SqlType.Date && type0 != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp" ,type0, "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			SqlType type1 = args.get(1).getSqlType();
			if(type1 != SqlType.Date && type1 != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp" ,type1, "2")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// The arguments are passed in reverse, so the result is second minus first and is
			// positive when the second argument is later.
			return String.format(SQL_WEEKSDIFFERENCE, args.get(1).toSql(), args.get(0).toSql());
		}
		else 
		{
			throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() 
	{
		return SqlType.Real;
	}
	
	@Override
	public String getName()
	{
		return "weeksDifference"; //$NON-NLS-1$
	}
}
