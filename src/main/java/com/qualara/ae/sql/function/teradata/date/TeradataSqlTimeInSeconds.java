/*
 * Builds Teradata SQL that gives a Time or Timestamp argument's seconds since midnight as a whole
 * number, typed Int. The argument is checked, rendered once, and inserted three times into the
 * hour, minute and second parts of a single sum.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlTimeInSeconds extends SqlFunctionDef
{
	/**
	 * Hours times 3600 plus minutes times 60 plus seconds cast to INTEGER, then cast to BIGINT;
	 * for example 01:02:03 gives 3600 + 120 + 3 = 3723.
	 */
	private final String SQL_TIMEINSECONDS = "CAST((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) * 3600) + (EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) * 60) + CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) AS BIGINT)"; //$NON-NLS-1$
	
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
			// All three placeholders take the same rendered text, so the argument's SQL appears
			// three times.
			return String.format(SQL_TIMEINSECONDS, sqlTime, sqlTime, sqlTime );
		}
		else 
		{
			throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() 
	{
		return SqlType.Int;
	}
	
    @Override
	public String getName()
	{
		return "timeInSeconds"; //$NON-NLS-1$
	}
}
