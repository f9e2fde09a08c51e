package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <pre>
 * Creates a date value either from a timestamp or from its three components: year, month and day. Numeric single arguments and three string components are not supported.
 * </pre>
 * 
 */
public class OracleSqlDate extends SqlFunctionDef {

	// SQL string to truncate a timestamp to a date.
	private final String SQL_DATE_TIMESTEMP = " TRUNC(%s)";
	/**
	 * Each component is formatted twice. The first three placeholders feed the null test and the
	 * last three feed the date text. A null in any part yields NULL rather than a malformed
	 * string. For example, 2020, 3 and 7 become '2020-3-7', parsed as YYYY-MM-DD.
	 */
	private final String SQL_DATE_YEAR_MONTH_DAY = "CASE WHEN (%s IS NULL or  %s IS NULL or %s IS NULL  ) THEN NULL ELSE (TO_TIMESTAMP(%s || '-' ||  %s || '-' || %s,'YYYY-MM-DD') ) END ";


	@Override
	public String toSql() {

		String sql = null;

		// Only 1 or 3 arguments are accepted. Any other count throws INVALID_ARG_NUMBER.
		if(this.args.size()==1 )
		{			
			// A single numeric argument has no date meaning here, so it is refused with its own
			// message.
			if(args.get(0).getSqlType()==SqlType.Int || args.get(0).getSqlType()==SqlType.Real || args.get(0).getSqlType()==SqlType.Num )
			{
				// throw error, could not support number;
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			}
			
			else if (args.get(0).getSqlType()==SqlType.Timestamp)
			{
				// TRUNC without a format drops the time of day and keeps the date.
				sql = String.format(SQL_DATE_TIMESTEMP, args.get(0).toSql());
			}	
			else
			{
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
			}	
		}
		else if (this.args.size()==3 )
		{			
			String yearsArgSql = null;
			String monthsArgSql = null;
			String daysArgSql = null;
			// The call is refused only when all three parts are strings. Mixed types fall through
			// to the concatenation.
			if( args.get(0).getSqlType()==SqlType.Str && args.get(1).getSqlType()==SqlType.Str && args.get(2).getSqlType()==SqlType.Str )
			{
				// throw error, could not support String;
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}
			else 
			{
				yearsArgSql = args.get(0).toSql();
				monthsArgSql = args.get(1).toSql();
				daysArgSql = args.get(2).toSql();
			}			
			// The argument order must match the six placeholders: year, month and day, then the
			// same three again.
			sql = String.format(SQL_DATE_YEAR_MONTH_DAY, yearsArgSql,monthsArgSql,daysArgSql,yearsArgSql,monthsArgSql,daysArgSql);
			
		}
		else
		{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		return sql;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Date;
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "date";
	}

}
