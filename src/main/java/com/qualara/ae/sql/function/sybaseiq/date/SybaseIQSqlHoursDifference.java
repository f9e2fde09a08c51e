/*
 * Renders a Sybase IQ expression giving the signed time from the first argument to the second in
 * fractional hours, after checking that there are exactly two Time or Timestamp arguments. Only
 * the hour, minute and second parts are subtracted, so the dates of two timestamps do not change
 * the result.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to generate the difference in hours between two time or timestamp values.
 * The rollover variant is not supported for pushback.
 */

public class SybaseIQSqlHoursDifference extends SqlFunctionDef {

	/**
	 * The minute and second differences are scaled by 1/60 and 1/3600 and cast to DOUBLE; for
	 * example, 10:15:00 to 12:45:30 gives 2 + 30/60 + 30/3600 ≈ 2.508 hours.
	 */
	private final String SQL_HOURSDIFFERENCE = "((HOUR(%s) - HOUR(%s)) + CAST((MINUTE(%s) - MINUTE(%s)) * 0.016666666666666667 AS DOUBLE) + CAST((SECOND(%s) - SECOND(%s)) * 0.000277777777777778 AS DOUBLE))";
	private final String SQL_HOURSDIFFERENCE_ROLLOVER = "24.0 " + " - ((HOUR(%s) - HOUR(%s)) + CAST((MINUTE(%s) - MINUTE(%s)) * 0.016666666666666667 AS DOUBLE) + CAST((SECOND(%s) - SECOND(%s)) * 0.000277777777777778 AS DOUBLE))";
	private final String SQL_HOURSDIFFERENCE_CASE = "CASE WHEN (%s)";

	public String toSql() {
		if ((this.args != null)  && (this.args.size() == 2)){
			SqlType firstArgType = this.args.get(0).getSqlType();
			if (firstArgType != SqlType.Time && firstArgType != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", firstArgType, "1"}));
			}
			SqlType secondArgType = this.args.get(1).getSqlType();
			if (secondArgType != SqlType.Time && secondArgType != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", secondArgType, "2"}));
			}

			String time1 = this.args.get(0).toSql();
			String time2 = this.args.get(1).toSql();
			// The second argument fills every minuend slot, so the result is time2 minus time1 and
			// is negative when time2 is earlier.
			return String.format(SQL_HOURSDIFFERENCE, time2, time1, time2, time1, time2, time1);
		}

		else if (this.args.size() == 3){

			// A three-argument call is rejected as not supported for pushback, not as a wrong
			// argument count.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[]{"hoursDifference(Time1, Time2, Rollover)", "All Database"}));

		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "hoursDifference";
	}

}
