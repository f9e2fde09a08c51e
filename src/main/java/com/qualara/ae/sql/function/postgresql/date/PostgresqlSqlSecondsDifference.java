/*
 * Builds a PostgreSQL expression for the signed number of seconds from the first time of day to
 * the second. toSql checks for exactly two Time or Timestamp arguments and picks a
 * seconds-extraction form for each by its type. It then fills the difference template, and
 * getSqlType reports Real. Any date part of a timestamp plays no part.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlSecondsDifference extends SqlFunctionDef {
	/**
	 * Sums the hour, minute and second differences, each taken as second argument minus first. For
	 * 10:15:30 to 12:05:10 this is 2*3600 - 10*60 - 20 = 6580, and swapping the arguments gives
	 * -6580.
	 */
	private final String SQL_SECONDSDIFFERENCE = "CAST((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s)) * 3600 + (EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s)) * 60 + (%s - %s) AS DOUBLE PRECISION)";
	private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
	/**
	 * Timestamp seconds are truncated to whole seconds, while Time seconds keep any fraction.
	 */
	private final String SQL_SECONDS_TIMESTAMP = "TRUNC(EXTRACT(SECOND FROM %s))";
	private final String SQL_SECONDSDIFFERENCE_ROLLOVER = "CAST(24.0 * 60.0 * 60.0 - CAST((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s)) * 3600 + (EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s)) * 60 + (%s - %s) AS DOUBLE PRECISION) AS DOUBLE PRECISION)";
	private final String SQL_SECONDSDIFFERENCE_CASE = "CASE WHEN (%s)";

	public String toSql() {

		if (args == null || args.size() != 2) {
			// Three arguments are reported as a form that cannot be pushed to the database, not as
			// a wrong argument count.
			if (args.size() == 3)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] { "secondsDifference(Time1, Time2, Rollover)", "All Database" }));
			else
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}

		// Argument 1 has to be either Time or Timestamp
		SqlType type0 = args.get(0).getSqlType();
		if (type0 != SqlType.Time && type0 != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", type0, "1" }));
		}

		// Argument 2 has to be either Time or Timestamp
		SqlType type1 = args.get(1).getSqlType();
		if (type1 != SqlType.Time && type1 != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", type1, "2" }));
		}

		String oneArg = args.get(0).toSql();
		String sndArg = args.get(1).toSql();
		String secondOne = null;
		String secondTwo = null;
		if (type0 == SqlType.Time) {
			secondOne = String.format(SQL_SECONDS_TIME, oneArg);
		} else {
			secondOne = String.format(SQL_SECONDS_TIMESTAMP, oneArg);
		}
		if (type1 == SqlType.Time) {
			secondTwo = String.format(SQL_SECONDS_TIME, sndArg);
		} else {
			secondTwo = String.format(SQL_SECONDS_TIMESTAMP, sndArg);
		}
		// The second argument fills the minuend slots and the first fills the subtrahend slots, so
		// this order sets the sign.
		return String.format(SQL_SECONDSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, secondTwo, secondOne);
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "secondsDifference";
	}

}
