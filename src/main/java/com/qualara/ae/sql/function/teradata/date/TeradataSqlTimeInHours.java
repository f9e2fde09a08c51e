/*
 * Builds Teradata SQL that turns one Time or Timestamp argument into fractional hours, typed Real.
 * The argument is checked, rendered once, and its SQL text is placed three times into one
 * expression. That expression adds the hour, the minutes divided by 60 and the whole seconds
 * divided by 3600.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlTimeInHours extends SqlFunctionDef
{
	/**
	 * The constants approximate 1/60 and 1/3600, and seconds are cast to INTEGER first; for
	 * example 13:30:36 gives 13 + 30*0.01667 + 36*0.000278 = 13.51.
	 */
	private final String SQL_TIMEINHOURS = "(EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) + CAST((EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) * 0.016666666666666667) AS FLOAT) + CAST((CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) * 0.000277777777777778) AS FLOAT))"; //$NON-NLS-1$
	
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
			// The same SQL text fills all three placeholders, so the argument expression appears
			// three times in the generated query.
			return String.format(SQL_TIMEINHOURS, sqlTime, sqlTime, sqlTime );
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
		return "timeInHours"; //$NON-NLS-1$
	}
}
