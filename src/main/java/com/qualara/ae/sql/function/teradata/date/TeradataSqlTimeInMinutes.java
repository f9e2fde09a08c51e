/*
 * Builds Teradata SQL that turns one Time or Timestamp argument into fractional minutes since
 * midnight, typed Real. The argument is checked, rendered once, and inserted three times into one
 * expression. That expression adds hours times 60, the minutes, and the whole seconds divided by
 * 60.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlTimeInMinutes extends SqlFunctionDef
{
	/**
	 * For example 01:02:30 gives 1*60 + 2 + 30*0.01667 = 62.5; seconds are cast to INTEGER before
	 * scaling.
	 */
	private final String SQL_TIMEINMINUTES = "((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) * 60) + EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) + CAST((CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) * 0.016666666666666667) AS FLOAT))"; //$NON-NLS-1$
	
	public String toSql()
	{
		if (args != null && args.size() == 1)
		{
			SqlType type = args.get(0).getSqlType();
			if(type != SqlType.Time && type != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp" ,type, "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			String sqlTime = args.get(0).toSql();
			// One rendering of the argument fills all three placeholders, so the expression text
			// is repeated in the output.
			return String.format(SQL_TIMEINMINUTES, sqlTime, sqlTime, sqlTime );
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
		return "timeInMinutes"; //$NON-NLS-1$
	}
}
