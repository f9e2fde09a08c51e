/*
 * Handles time for Teradata with a Time result, but only one case produces SQL: a single Timestamp
 * argument, formatted as HH:MI:SS text and cast back to TIME. Numeric arguments, any other single
 * type and every three-argument form raise SqlFunctionException, each with its own message.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for time.
 */
public class TeradataSqlTime extends SqlFunctionDef {
	private final String SQL_TIME_HMS = "CAST('%s:%s:%s' AS TIME)";
	/**
	 * Formatting with 'HH:MI:SS' and passing the value through VARCHAR(30) leaves only the
	 * time-of-day text, which the outer cast turns into a TIME value.
	 */
	private final String SQL_TIME_TIMESTAMP = "CAST(CAST(CAST(%s AS FORMAT 'HH:MI:SS') AS VARCHAR(30)) AS TIME)";

	@Override
	public String toSql() {
		if (args.size() == 1) {
			if (args.get(0).getSqlType() == SqlType.Int || args.get(0).getSqlType() == SqlType.Real ||
					args.get(0).getSqlType() == SqlType.Num) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[] { }));
			} else if (args.get(0).getSqlType() == SqlType.Timestamp) { /* timestamp */
				String sql = String.format(SQL_TIME_TIMESTAMP, args.get(0).toSql());
				return sql;
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] { }));
			}
		} else if (args.size() == 3){
			// Three Str arguments get COULD_NOT_SUPPORT_STRING; any other mix of three arguments
			// gets COULD_NOT_SUPPORT_PUSHBACK naming time(Hour, Minute, Second).
			if (args.get(0).getSqlType() == SqlType.Str 
					&& args.get(1).getSqlType() == SqlType.Str
					&& args.get(2).getSqlType() == SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[] { }));
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"time(Hour, Minute, Second)", "Teradata"}));
			}
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] { }));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Time;
	}

	@Override
	public String getName() {
		return "time";
	}

}
