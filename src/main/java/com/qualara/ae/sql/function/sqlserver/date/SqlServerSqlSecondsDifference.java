/*
 * Translates secondsDifference into a SQL Server expression that adds the hour, minute and second
 * field differences of two Time or Timestamp arguments, scaled to seconds, and declares the result
 * Real. toSql validates both types, renders each argument once, and feeds the texts into the
 * template as second then first for every pair. Three arguments, the rollover form, are refused,
 * and other counts raise an argument-number error.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlSecondsDifference extends SqlFunctionDef {

	/**
	 * For 10:00:30 then 10:01:00 the terms are 0 * 3600, (1 - 0) * 60 = 60 and 0 - 30 = -30, so
	 * the result is 30.
	 */
	private final String SQL_SECONDSDIFFERENCE = "(({fn HOUR(%s)} - {fn HOUR(%s)}) * 3600 + ({fn MINUTE(%s)} - {fn MINUTE(%s)}) * 60 + ({fn SECOND(%s)} - {fn SECOND(%s)}))";
	private final String SQL_SECONDSDIFFERENCE_ROLLOVER = "24 * 60 * 60 - (({fn HOUR(%s)} - {fn HOUR(%s)}) * 3600 + ({fn MINUTE(%s)} - {fn MINUTE(%s)}) * 60 + ({fn SECOND(%s)} - {fn SECOND(%s)}))";
	private final String SQL_SECONDSDIFFERENCE_CASE = "CASE WHEN (%s)";

	@Override
	public String toSql() {
		SqlArgumentDef.SqlType arg1;
		if (super.args != null && super.args.size() == 2) {
			arg1 = super.args.get(0).getSqlType();
			if (!(arg1 == SqlType.Time || arg1 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg1, "1" }));
			}
			// arg1 is reused to hold the second argument's type, which the error below reports as
			// position 2.
			arg1 = super.args.get(1).getSqlType();
			if (!(arg1 == SqlType.Time || arg1 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg1, "2" }));
			}
			final String oneArg = super.args.get(0).toSql();
			final String sndArg = super.args.get(1).toSql();
			return String.format(SQL_SECONDSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
		} else if (super.args.size() == 3) {
			// The rollover variant cannot be pushed back to the database.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
					new Object[] { "secondsDifference(Time1, Time2, Rollover)", "All Database" }));
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "secondsDifference";
	}

}
