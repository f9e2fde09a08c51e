/*
 * Builds the Netezza SQL for minutesDifference from two Time or Timestamp arguments as a
 * fractional minute count. It multiplies the hour difference by 60, adds the minute difference,
 * and adds the second difference scaled by a fixed factor. Only time-of-day fields take part. A
 * third argument is rejected, and so is any count other than two.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlMinutesDifference extends SqlFunctionDef {

	/**
	 * Slots come in (later, earlier) pairs. From 10:50 to 11:10 the hour term is 60 and the minute
	 * term is -40, for 20 minutes before the seconds term.
	 */
	private static String SQL_MINUTESDIFFERENCE = "((date_part('HOUR',%s) - date_part('HOUR',%s)) * 60) + (date_part('MINUTE',%s) - date_part('MINUTE',%s)) + ((date_part('SECOND',%s) - date_part('SECOND',%s)) * 0.016666666666666667) ";
	
	private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 * 60.0  - " + SQL_MINUTESDIFFERENCE;

									
	private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";

	@Override
	public String getName() {
		return "minutesDifference";
	}

	@Override
	public String toSql() {
	

		// Type checks on both arguments come before their toSql calls, so a bad type fails before
		// any SQL is generated.
		if (args != null && args.size() == 2) {
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
			if ((type1 != SqlArgumentDef.SqlType.Time) && (type1 != SqlArgumentDef.SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", type1, "1"));

			}
			SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
			if ((type2 != SqlArgumentDef.SqlType.Time) && (type2 != SqlArgumentDef.SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", type2, "2"));

			}

			String arg1 = args.get(0).toSql();
			String arg2 = args.get(1).toSql();

			// Each argument is rendered once and reused in all three pairs, with arg2 first, so
			// minutesDifference(a, b) measures from a to b.
			return  String.format(SQL_MINUTESDIFFERENCE, arg2, arg1, arg2, arg1, arg2, arg1);
		} else if (args.size() == 3) {
			// The rollover variant with three arguments is reported as unsupported instead of
			// being expanded.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
					"minutesDifference(Time1, Time2, Rollover)", "All Database"));

		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		}

	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}
}
