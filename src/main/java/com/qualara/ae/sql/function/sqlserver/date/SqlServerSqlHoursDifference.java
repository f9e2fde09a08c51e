/*
 * Translates hoursDifference into a Real-valued SQL Server expression built from the JDBC escape
 * functions {fn HOUR}, {fn MINUTE} and {fn SECOND}, which the driver rewrites for the database.
 * toSql checks that exactly two arguments are Time or Timestamp, renders each argument once, and
 * fills the template with the second argument before the first in every pair. A three-argument
 * rollover call is refused, and any other count raises an argument-number error.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlHoursDifference extends SqlFunctionDef {

	/**
	 * Each of the three pairs subtracts the first argument's field from the second's, so the
	 * result is second minus first; for 08:00:00 then 10:00:00 the hour term is 10 - 8 = 2 and the
	 * minute and second terms are 0, giving 2.
	 */
	private final String SQL_HOURSDIFFERENCE = "({fn HOUR(%s)} - {fn HOUR(%s)}) + (({fn MINUTE(%s)} - {fn MINUTE(%s)}) * 0.016666666666666667) + (({fn SECOND(%s)} - {fn SECOND(%s)}) * 0.000277777777777778)";
	private final String SQL_HOURSDIFFERENCE_ROLLOVER = "24.0  - ({fn HOUR(%s)} - {fn HOUR(%s)}) + (({fn MINUTE(%s)} - {fn MINUTE(%s)}) * 0.016666666666666667) + (({fn SECOND(%s)} - {fn SECOND(%s)}) * 0.000277777777777778)";
	private final String SQL_HOURSDIFFERENCE_CASE = "CASE WHEN (%s)";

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
			return String.format(SQL_HOURSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
		} else if (super.args.size() == 3) {
			// The rollover variant cannot be pushed back to the database.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
					new Object[] { "hoursDifference(Time1, Time2, Rollover)", "All Database" }));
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
		return "hoursDifference";
	}

}
