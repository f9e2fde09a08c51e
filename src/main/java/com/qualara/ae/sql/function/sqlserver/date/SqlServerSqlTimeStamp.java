/*
 * Translates the timestamp function for SQL Server. SQL is produced only when exactly one
 * Timestamp-typed argument is given: its text is wrapped in CONVERT to datetime2 with style 0.
 * Every other argument count or type throws, with a message picked by count, or for a single
 * argument by whether it is numeric.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the timestamp sql function.  Only a single timestamp argument is supported,
 * which is converted to datetime2; numerical and string forms are rejected.
 * 
 *
 */
public class SqlServerSqlTimeStamp extends SqlFunctionDef {
	
	/**
	 * The argument's SQL fills the single slot, and 0 is passed as the CONVERT style argument.
	 */
	private final String SQL_TIMESTAMP = "CONVERT(datetime2, %s, 0)";
	private final String SQL_TIMESTAMP_NUM = "CONVERT(datetime2,(CAST(%s AS VARCHAR(20)) + '-'+ CAST(%s AS VARCHAR(20))+'-' + CAST(%s AS VARCHAR(20)) + ' ' + CAST(%s AS VARCHAR(20)) +':' + CAST(%s AS VARCHAR(20)) + ':' + CAST(%s AS VARCHAR(20))),0)";
	
	public String toSql() {
		// Each supported argument count leads to its own outcome. Only the single-argument
		// Timestamp case returns text.
		if (args.size() == 1) {
			// Numeric single arguments (Int, Real, Num) get the dedicated unsupported-number
			// message instead of the generic type error.
			if (args.get(0).getSqlType() == SqlType.Int || args.get(0).getSqlType() == SqlType.Real || args.get(0).getSqlType() == SqlType.Num)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			
			if (args.get(0).getSqlType() == SqlType.Timestamp) {
				String dateArg = args.get(0).toSql();
				return String.format(SQL_TIMESTAMP, dateArg);
			}
			
			// Any other single type, such as Date, Time or Str, falls through to the generic
			// invalid-types error.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		}

		else if (args.size() == 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_DATE_TIME));
		
		else if (args.size() == 3)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
		
		else if (args.size() == 6)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "TimeStamp(String, Format, Locale)", "SqlServer") );
			
		else if (args.size() == 2 || args.size() == 3)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "Timestamp(Year, Month, Day, Hour, Minute, Second)", "SqlServer"));
		
		else
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		// The result is always typed as a Timestamp, matching the datetime2 conversion.
		return SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "timestamp";
	}
}
