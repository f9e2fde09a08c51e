/*
 * Builds a PostgreSQL expression for the number of years between two date or timestamp arguments,
 * typed as Real. toSql checks that there are exactly two arguments, each of type Date or
 * Timestamp. It then casts both to DATE, subtracts the first from the second to get whole days,
 * and scales that day count by a fixed factor.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Yeardiff definition for PostgreSQL
 *
 */
public class PostgresqlSqlYearsDifference extends SqlFunctionDef {

	/**
	 * SQL template
	 */
	private final String SQL_YEARSDIFFERENCE = "(CAST((%s:: DATE - %s:: DATE) AS INTEGER) * 0.002737850787132101)";

	@Override
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		// validation
		SqlArgumentDef.SqlType sqlType = args.get(0).getSqlType();
		if (sqlType != SqlType.Date && sqlType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", sqlType,
					"1"));
		}

		sqlType = args.get(1).getSqlType();
		if (sqlType != SqlType.Date && sqlType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", sqlType,
					"2"));
		}

		// The second argument fills the first slot, so the result is positive when it is the later
		// date. For example, 365 days gives about 0.9993.
		return String.format(SQL_YEARSDIFFERENCE, args.get(1).toSql(), args.get(0).toSql());
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "yearsDifference";
	}
}
