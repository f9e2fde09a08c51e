/*
 * Builds a PostgreSQL year extraction from one Date or Timestamp argument. getSqlType reports Int.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlYear extends SqlFunctionDef {

	private final String SQL_YEAR = "EXTRACT(YEAR FROM %s)";

	public String toSql() {

		// Both a null list and any count other than one fail with the same argument-count error.
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}

		SqlType type = args.get(0).getSqlType();
		// Time arguments are rejected, since they carry no year.
		if (type != SqlType.Date && type != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", type, "1" }));
		}
		return String.format(SQL_YEAR, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "year";
	}

}
