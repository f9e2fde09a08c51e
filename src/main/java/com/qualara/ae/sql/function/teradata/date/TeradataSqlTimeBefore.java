/*
 * Turns a two-argument timeBefore call into a Teradata boolean comparison. toSql checks the
 * argument count and that each argument is Time or Timestamp. It then renders both arguments
 * through their own toSql. When one argument is Time and the other Timestamp, the Timestamp is
 * cast to TIME so both sides compare as times of day before the template is filled.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlTimeBefore extends SqlFunctionDef
{
	/**
	 * Strict less-than, so equal values give false; the first argument fills the left-hand
	 * placeholder.
	 */
	private final String SQL_TIMEBEFORE = "(%s < %s)"; //$NON-NLS-1$
	
	public String toSql()
	{
		if (args != null && args.size() == 2)
		{
			SqlType type0 = args.get(0).getSqlType();
			if(type0 != SqlType.Time && type0 != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp" ,type0, "1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			SqlType type1 = args.get(1).getSqlType();
			if(type1 != SqlType.Time && type1 != SqlType.Timestamp)
			{
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp" ,type1, "2")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			String sql0 = args.get(0).toSql();
			String sql1 = args.get(1).toSql();
			// Mixed kinds: the Timestamp argument is reduced to its time of day
			if (type0 != type1)
			{
				// Only reached when exactly one side is Timestamp; two Timestamps skip the cast
				// and compare with their dates included.
				if (type0 == SqlType.Timestamp) sql0 = "CAST(" + sql0 + " AS TIME)"; //$NON-NLS-1$ //$NON-NLS-2$
				else sql1 = "CAST(" + sql1 + " AS TIME)"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			return String.format(SQL_TIMEBEFORE, sql0, sql1 );
		}
		else 
		{
			throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() 
	{
		return SqlType.Bool;
	}
	
    @Override
	public String getName()
	{
		return "timeBefore"; //$NON-NLS-1$
	}
}
