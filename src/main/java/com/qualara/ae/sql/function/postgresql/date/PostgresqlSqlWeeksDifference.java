/*
 * Builds a PostgreSQL expression for the weeks between two Date or Timestamp arguments as a Real.
 * toSql checks the argument count and types before filling the template.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlWeeksDifference extends SqlFunctionDef {

	// second argument minus first argument, in days, divided by 7
	private final String SQL_WEEKSDIFFERENCE = "(CAST((%2$s:: DATE - %1$s:: DATE) AS INTEGER) * 0.142857142857142857)";

	public String toSql() {

		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}

		// Argument 1 has to be either Date or Timestamp
		SqlType type0 = args.get(0).getSqlType();
		if (type0 != SqlType.Date && type0 != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", type0, "1" }));
		}

		// Argument 2 has to be either Date or Timestamp
		SqlType type1 = args.get(1).getSqlType();
		if (type1 != SqlType.Date && type1 != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", type1, "2" }));
		}

		// The first argument fills %1$s, the subtracted side, so swapping arguments flips the
		// sign.
		return String.format(SQL_WEEKSDIFFERENCE, args.get(0).toSql(), args.get(1).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "weeksDifference";
	}

}
