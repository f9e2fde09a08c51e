/*
 * Maps the timestamp function to Teradata SQL by argument count. A single Timestamp argument is
 * simply re-cast to TIMESTAMP. A Date and Time pair is joined as text and cast. Numeric or other
 * single arguments, the three-argument form and the six-part form are each rejected with their own
 * message. Any other count raises the invalid-number error.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlTimeStamp extends SqlFunctionDef
{
	private final String SQL_TEMESTAMP = "CAST(%s AS TIMESTAMP)"; //$NON-NLS-1$
	private final String SQL_TIMESTAMP_YMDHMS = "CAST('%s-%s-%s %s:%s:%s' AS TIMESTAMP)"; //$NON-NLS-1$
	/**
	 * The date is formatted as YYYY-MM-DD and turned into text, a space and the time's text are
	 * appended, and the whole string is cast back to TIMESTAMP.
	 */
	private final String SQL_TIMESTAMP_DATETIME = "CAST(CAST(CAST(%s AS DATE FORMAT 'YYYY-MM-DD') AS VARCHAR(400)) || ' ' || CAST(%s AS VARCHAR(400)) AS TIMESTAMP)"; //$NON-NLS-1$

	public String toSql()
	{
		// timestamp(TIMESTAMP) or timestamp(DATE, TIME)
		if(args.size() == 1)
		{
			// numeric arguments are not supported
			if ((args.get(0).getSqlType() == SqlType.Int) || (args.get(0).getSqlType() == SqlType.Real) || (args.get(0).getSqlType() == SqlType.Num))
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			}
			if (args.get(0).getSqlType() == SqlType.Timestamp)
			{
				return String.format(SQL_TEMESTAMP, args.get(0).toSql());
			}
			
			// Reached by any single argument that is neither numeric nor Timestamp, such as Date,
			// Time or Str.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		}
		else if(args.size() == 2)
		{
			SqlType type0 = args.get(0).getSqlType();
			// Order matters: the Date must be the first argument and the Time the second, so a
			// swapped pair fails on argument 1.
			if(type0 != SqlType.Date)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Date ,type0, "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			SqlType type1 = args.get(1).getSqlType();
			if(type1 != SqlType.Time)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Time,type1, "2")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			return String.format(SQL_TIMESTAMP_DATETIME, args.get(0).toSql(), args.get(1).toSql() );	
		}
		else if(args.size() == 3)
		{
			// The three-argument form is rejected whatever the argument types.
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
		}
		else if(args.size() == 6)
		{
			// The six-part form is rejected with a message naming the call and the target.
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "timestamp(Year, Month, Day, Hour, Minute, Second)" ,"Teradata")); //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		else 
		{
			throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() 
	{
		return SqlType.Timestamp;
	}
	
	@Override
	public String getName()
	{
		return "timestamp"; //$NON-NLS-1$
	}
}
