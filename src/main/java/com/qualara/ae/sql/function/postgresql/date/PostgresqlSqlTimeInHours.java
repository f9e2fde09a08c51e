/*
 * Builds a PostgreSQL expression for a time of day as fractional hours from one Time or Timestamp
 * argument. toSql picks the seconds form by type and substitutes both strings into one template.
 * getSqlType reports Real.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTimeInHours extends SqlFunctionDef {

	/**
	 * Adds hours, minutes times 1/60 and seconds times 1/3600. %1$s appears twice, so the
	 * argument's SQL is repeated. For 13:30:36 this is 13 + 0.5 + 0.01 = 13.51.
	 */
	private final String SQL_TIMEINHOURS = "(EXTRACT(HOUR FROM %1$s) + CAST((EXTRACT(MINUTE FROM %1$s) * 0.016666666666666667) AS DOUBLE PRECISION) + CAST((%2$s * 0.000277777777777778) AS DOUBLE PRECISION))";

	private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
	/**
	 * Truncates timestamp seconds to whole seconds, so a timestamp never adds a fractional second.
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
			return String.format(SQL_TIMEINHOURS, itemArg, secTime);
		} else if (type == SqlType.Timestamp) {
			String secTimestamp = String.format(SQL_SECONDS_TIMESTAMP, itemArg);
			return String.format(SQL_TIMEINHOURS, itemArg, secTimestamp);
		} else {
			// Any other argument type, including Date, is rejected.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", type, "1" }));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "timeInHours";
	}

}
