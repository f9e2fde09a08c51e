/*
 * Builds Teradata SQL for the difference between two Date or Timestamp arguments in fractional
 * years, typed Real. Both arguments are checked and cast to DATE. The first is subtracted from the
 * second, and the integer day count is scaled by about 1/365.25.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlYearsDifference extends SqlFunctionDef
{
	/**
	 * The constant is roughly 1/365.25, so 730 days gives 730 * 0.0027379 = about 1.999 years; any
	 * time of day is dropped by the DATE casts.
	 */
	private final String SQL_YEARDIFFERENCE = "(CAST((CAST(%s AS DATE) - CAST(%s AS DATE)) AS INTEGER) * 0.002737850787132101)"; //$NON-NLS-1$
	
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
			// The arguments are swapped when filling the template, so the result is second minus
			// first and is positive when the second is later.
			return String.format(SQL_YEARDIFFERENCE, args.get(1).toSql(), args.get(0).toSql());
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
		return "yearsDifference"; //$NON-NLS-1$
	}
}
