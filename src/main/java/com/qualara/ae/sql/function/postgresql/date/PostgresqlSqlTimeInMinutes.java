/*
 * Builds a PostgreSQL expression for a time of day as fractional minutes from one Time or
 * Timestamp argument. toSql chooses the seconds form by type and fills one shared template.
 * getSqlType reports Real.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTimeInMinutes extends SqlFunctionDef {

	/**
	 * Hours times 60, plus minutes, plus seconds times 1/60. For 13:30:36 this gives 780 + 30 +
	 * 0.6 = 810.6.
	 */
	private final String SQL_TIMEINMINUTES = "((EXTRACT(HOUR FROM %1$s) * 60) + EXTRACT(MINUTE FROM %1$s) + CAST((%2$s * 0.016666666666666667) AS DOUBLE PRECISION))";

	private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
	/**
	 * Timestamp seconds are truncated first. Time seconds keep any fraction.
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
			return String.format(SQL_TIMEINMINUTES, itemArg, secTime);
		} else if (type == SqlType.Timestamp) {
			String secTimestamp = String.format(SQL_SECONDS_TIMESTAMP, itemArg);
			return String.format(SQL_TIMEINMINUTES, itemArg, secTimestamp);
		} else {
			// Types other than Time and Timestamp fail here, after the argument's SQL is already
			// rendered.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", type, "1" }));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "timeInMinutes";
	}

}
