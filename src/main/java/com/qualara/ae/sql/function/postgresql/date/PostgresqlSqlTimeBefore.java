package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlTimeBefore extends SqlFunctionDef {

	private final String SQL_TIMEBEFORE = "(%s < %s)";

	/**
	 * Both arguments must be Time or Timestamp, though they may be of different kinds. Mixed kinds
	 * are compared by their time of day.
	 */
	public String toSql() {

		if (args == null || args.size() != 2) {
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

		String sql0 = args.get(0).toSql();
		String sql1 = args.get(1).toSql();
		if (type0 != type1) {
			// Mixed kinds: the Timestamp argument is reduced to its time of day
			if (type0 == SqlType.Timestamp) {
				sql0 = "CAST(" + sql0 + " AS time)";
			} else {
				sql1 = "CAST(" + sql1 + " AS time)";
			}
		}

		// The comparison is strict, so equal values give false.
		return String.format(SQL_TIMEBEFORE, sql0, sql1);
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "timeBefore";
	}

}
