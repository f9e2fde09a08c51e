/*
 * Translates time(hour, minute, seconds) into an Oracle time value built from three numeric parts.
 * toSql branches on the argument count, and every one-argument form throws: a number, a Timestamp,
 * or any other type. Three string arguments also throw, and any other three-argument mix is
 * emitted through the null-guarded template. All other counts throw an invalid-argument-number
 * error.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Retrieves a time, given arguments.
 * <pre>
 * DateTime.time
 * time(hour,minute,seconds)
 * </pre>
 */
public class OracleSqlTime extends SqlFunctionDef {
	/**
	 * Each argument's SQL appears twice, once in the null test and once in the value, so any NULL
	 * part yields NULL; for example 9, 5 and 7.25 pass through the masks '00' and '00.000' and are
	 * parsed as 09:05:07.250.
	 */
	private final String SQL_TIME_HMS = "(CASE WHEN (%s IS NULL or  %s IS NULL or %s IS NULL  ) THEN NULL "
					+ "ELSE (TO_TIMESTAMP((TO_CHAR(%s,'00') ||':' || "
					+ "TO_CHAR(%s,'00') || ':' || TO_CHAR(%s,'00.000')),'HH24:MI:SSXFF'"
					+ ")) END)";

	@Override
	public String toSql() {
		if (args.size() == 1) {
			if ((args.get(0).getSqlType() == SqlType.Int
					|| args.get(0).getSqlType() == SqlType.Real || args.get(0).getSqlType() == SqlType.Num)) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			} else if (args.get(0).getSqlType() == SqlType.Timestamp) {

				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
						"time(timestamp)", "Oracle"));

			} else {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPES));
			}

		} else if (args.size() == 3) {
			// Only the all-string case is rejected here; mixed string and number arguments still
			// reach the template.
			if ((args.get(0).getSqlType() == SqlType.Str && args
					.get(1).getSqlType() == SqlType.Str && args
					.get(2).getSqlType() == SqlType.Str)) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}

			String retVal = String.format(SQL_TIME_HMS, args.get(0).toSql(),
					args.get(1).toSql(), args.get(2).toSql(),
					args.get(0).toSql(), args.get(1).toSql(),
					args.get(2).toSql());
			return retVal;

		} else {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.INVALID_ARG_NUMBER));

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
