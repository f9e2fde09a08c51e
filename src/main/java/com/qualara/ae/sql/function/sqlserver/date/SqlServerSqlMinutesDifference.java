/*
 * Translates minutesDifference into a Real-valued SQL Server expression built from JDBC escape
 * HOUR, MINUTE and SECOND calls. toSql requires two Time or Timestamp arguments, renders each
 * once, and reuses the rendered text three times in the template. Three arguments mean the
 * rollover form, which is refused, and other counts raise an argument-number error.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMinutesDifference extends SqlFunctionDef {

	/**
	 * Every pair is second argument minus first, with the hour difference scaled by 60; for
	 * 09:15:00 then 10:45:00 the hour term is (10 - 9) * 60 = 60 and the minute term 45 - 15 = 30,
	 * giving 90 with a zero seconds term.
	 */
	private final String SQL_MINUTESDIFFERENCE = "(({fn HOUR(%s)} - {fn HOUR(%s)}) * 60) + ({fn MINUTE(%s)} - {fn MINUTE(%s)}) + (({fn SECOND(%s)} - {fn SECOND(%s)}) * 0.016666666666666667)";
	private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 * 60.0  - (({fn HOUR(%s)} - {fn HOUR(%s)}) * 60) + ({fn MINUTE(%s)} - {fn MINUTE(%s)}) + (({fn SECOND(%s)} - {fn SECOND(%s)}) * 0.016666666666666667)";
	private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";

	@Override
	public String toSql() {
		if (super.args != null && super.args.size() == 2) {
			SqlArgumentDef.SqlType arg1 = super.args.get(0).getSqlType();
			if (!(arg1 == SqlType.Time || arg1 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg1, "1" }));
			}
			SqlArgumentDef.SqlType arg2 = super.args.get(1).getSqlType();
			if (!(arg2 == SqlType.Time || arg2 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg2, "2" }));
			}
			final String oneArg = super.args.get(0).toSql();
			final String sndArg = super.args.get(1).toSql();
			return String.format(SQL_MINUTESDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
		} else if (super.args.size() == 3) {
			// The rollover variant cannot be pushed back to the database.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
					new Object[] { "minutesDifference(Time1, Time2, Rollover)", "All Database" }));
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
		return "minutesDifference";
	}

}
