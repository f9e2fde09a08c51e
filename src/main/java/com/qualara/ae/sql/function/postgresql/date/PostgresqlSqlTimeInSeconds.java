/*
 * Builds a PostgreSQL expression for the number of seconds since midnight in one Time or Timestamp
 * argument. toSql chooses the seconds form by type and fills one template. getSqlType reports Int.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTimeInSeconds extends SqlFunctionDef {

	/**
	 * Hours times 3600, plus minutes times 60, plus seconds, cast to BIGINT. For 01:02:03 this
	 * gives 3600 + 120 + 3 = 3723.
	 */
	private final String SQL_TIMEINSECONDS = "CAST((EXTRACT(HOUR FROM %1$s) * 3600) + (EXTRACT(MINUTE FROM %1$s) * 60) + %2$s AS BIGINT)";

	private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
	/**
	 * Truncation leaves only whole timestamp seconds before the BIGINT cast.
	 */
	private final String SQL_SECONDS_TIMESTAMP = "TRUNC(EXTRACT(SECOND FROM %s))";

	public String toSql() {

		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}

		// Argument 1 has to be either Time or Timestamp
		SqlType type = args.get(0).getSqlType();
		String itemArg = args.get(0).toSql();
		if (type == SqlType.Time) {
			String secTime = String.format(SQL_SECONDS_TIME, itemArg);
			return String.format(SQL_TIMEINSECONDS, itemArg, secTime);
		} else if (type == SqlType.Timestamp) {
			String secTimestamp = String.format(SQL_SECONDS_TIMESTAMP, itemArg);
			return String.format(SQL_TIMEINSECONDS, itemArg, secTimestamp);
		} else {
			// Date and every other non-time type end here with a type error naming argument 1.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", type, "1" }));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "timeInSeconds";
	}

}
