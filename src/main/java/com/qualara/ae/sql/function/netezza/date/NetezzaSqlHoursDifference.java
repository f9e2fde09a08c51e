/*
 * Builds the Netezza SQL for hoursDifference from two Time or Timestamp arguments as a fractional
 * hour count. It takes the hour difference and adds the minute and second differences, each scaled
 * by its own fixed factor. Only date_part fields are compared, so any date portion of a timestamp
 * does not affect the result.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

//  date_part(date_time_part, expression)
public class NetezzaSqlHoursDifference extends SqlFunctionDef {
	/**
	 * Each pair of slots takes the later argument and then the earlier one, so every term is
	 * second minus first. These terms can be negative: 10:30 to 12:00 gives an hour term of 2 and
	 * a minute term of -30 before scaling.
	 */
	private static String SQL_HOURSDIFFERENCE = "((" 
			+ "(date_part('HOUR',%s) - date_part('HOUR',%s)) + "
			+ "((date_part('MINUTE',%s) - date_part('MINUTE',%s)) * 0.016666666666666667) + "
			+ "(date_part('SECOND',%s) - date_part('SECOND',%s)) * 0.000277777777777778" + "))";

	
	@Override
	public String getName() {
		return "hoursDifference";
	}

	@Override
	public String toSql() {

		// Both types are checked before any SQL is built, and the message names argument position
		// 1 or 2.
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
			
			// arg2 is placed first in every pair, so hoursDifference(a, b) measures from a to b.
			return String.format(SQL_HOURSDIFFERENCE, arg2, arg1, arg2, arg1, arg2, arg1);
		} else if (args.size() == 3) {
			// The three-argument rollover form is refused outright rather than translated.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
					"hoursDifference(Time1, Time2, Rollover)", "All Database"));

		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		}

	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}
}
