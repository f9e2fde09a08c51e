/*
 * Builds a PostgreSQL TIMESTAMP expression, choosing the form by argument count. One numeric
 * argument is read as epoch seconds at UTC, and one Timestamp is cast again. A Date followed by a
 * Time is joined with a space and cast. Three or six arguments, and any other count, raise a
 * SqlFunctionException instead of returning SQL.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTimeStamp extends SqlFunctionDef {

	/**
	 * AT TIME ZONE 'UTC' turns the zoned result of TO_TIMESTAMP into a plain timestamp read at
	 * UTC, independent of the session zone.
	 */
	private final String SQL_TIMESTAMP_NUM = "TO_TIMESTAMP(%s) AT TIME ZONE 'UTC'";
	private final String SQL_TIMESTAMP = "CAST(%s AS TIMESTAMP)";
	private final String SQL_TIMESTAMP_YMDHMS = "CAST(%s || '-' || %s || '-' || %s || ' ' || %s || ':' || %s || ':' || %s AS TIMESTAMP)";
	private final String SQL_TIMESTAMP_DATETIME = "CAST(%s || ' ' || %s AS TIMESTAMP)";

	public String toSql() {

		if (args.size() == 1) {
			SqlType type = args.get(0).getSqlType();
			if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num) {
				return String.format(SQL_TIMESTAMP_NUM, args.get(0).toSql());
			} else if (args.get(0).getSqlType() == SqlType.Timestamp) {
				return String.format(SQL_TIMESTAMP, args.get(0).toSql());
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] {}));
			}
		} else if (args.size() == 2) {
			SqlType type0 = args.get(0).getSqlType();
			// Both argument types must match exactly. A Timestamp first argument or a Str second
			// argument is rejected.
			if (type0 != SqlType.Date) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { SqlType.Date, type0, "1" }));
			}
			SqlType type1 = args.get(1).getSqlType();
			if (type1 != SqlType.Time) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { SqlType.Time, type1, "2" }));
			}
			// The date text, a space and the time text are concatenated and then cast as one
			// string.
			return String.format(SQL_TIMESTAMP_DATETIME, args.get(0).toSql(), args.get(1).toSql());
		} else if (args.size() == 3) {
			// Every three-argument call fails as an unsupported string form, with no type check.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[] {}));
		} else if (args.size() == 6) {
			// Six separate components are reported as a form that cannot be pushed down.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] { "timestamp(Year, Month, Day, Hour, Minute, Second)", "Greenplum" }));
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "timestamp";
	}

}
