/*
 * Builds a PostgreSQL TIME expression from one or three arguments, choosing the SQL form by
 * argument count and type. getSqlType reports Time.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTime extends SqlFunctionDef {

	private final String SQL_TIME_HMS = "CAST(%s || ':' || %s || ':' || %s AS TIME)";
	/**
	 * Formats the timestamp as hours, minutes, seconds and milliseconds before the cast, so the
	 * date is dropped and finer precision is lost.
	 */
	private final String SQL_TIME_TIMESTAMP = "CAST(TO_CHAR(%s, 'HH24:MI:SS.MS') AS TIME)";
	/**
	 * The numeric argument is read as seconds since the epoch and converted at UTC, so 3661 gives
	 * 01:01:01 whatever the session time zone.
	 */
	private final String SQL_TIME_NUM = "CAST(TO_TIMESTAMP(%s) AT TIME ZONE 'UTC' AS TIME)";

	public String toSql() {

		if (args.size() == 1) {
			SqlType type = args.get(0).getSqlType();
			if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num)
				return String.format(SQL_TIME_NUM, args.get(0).toSql());
			else if (args.get(0).getSqlType() == SqlType.Timestamp) {
				return String.format(SQL_TIME_TIMESTAMP, args.get(0).toSql());
			} else
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] {}));
		} else if (args.size() == 3) {
			// time(str, str, str) is not supported here
			if (args.get(0).getSqlType() == SqlType.Str && args.get(1).getSqlType() == SqlType.Str && args.get(2).getSqlType() == SqlType.Str) {
				// Only the all-string case is rejected. Any other mix of types is concatenated
				// below without further checks.
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[] {}));
			}
			// Joins the three parts with colons and casts the text. Arguments 14, 5 and 9 yield
			// CAST(14 || ':' || 5 || ':' || 9 AS TIME).
			return String.format(SQL_TIME_HMS, args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Time;
	}

	@Override
	public String getName() {
		return "time";
	}

}
