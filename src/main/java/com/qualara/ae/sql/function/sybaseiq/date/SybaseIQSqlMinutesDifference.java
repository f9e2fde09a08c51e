/*
 * Renders a Sybase IQ expression for the signed difference in fractional minutes from the first of
 * two Time or Timestamp arguments to the second. Hours and minutes contribute whole minutes, the
 * seconds contribute a DOUBLE fraction, and the three-argument rollover form is refused.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to generate the difference in minutes between two time or timestamp values.
 * The rollover variant is not supported for pushback.
 *
 */

public class SybaseIQSqlMinutesDifference extends SqlFunctionDef {

	/**
	 * Worked example: from 10:15:00 to 12:45:30 the template yields (2 * 60) + 30 + CAST(30 *
	 * 0.01666… AS DOUBLE) = 150.5 minutes.
	 */
	private final String SQL_MINUTESDIFFERENCE = "(((HOUR(%s) - HOUR(%s)) * 60) + (MINUTE(%s) - MINUTE(%s)) + CAST((SECOND(%s) - SECOND(%s)) * 0.016666666666666667 AS DOUBLE))";
	private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 " + "* 60.0 " + " - (((HOUR(%s) - HOUR(%s)) * 60) + (MINUTE(%s) - MINUTE(%s)) + CAST((SECOND(%s) - SECOND(%s)) * 0.016666666666666667 AS DOUBLE))";
	private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";

	public String toSql() {
		if ((this.args != null) && (this.args.size() == 2)){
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
			// time2 and time1 alternate through the six placeholders, so every part is time2 minus
			// time1, and an earlier second argument gives a negative result.
			return String.format(SQL_MINUTESDIFFERENCE, time2, time1, time2, time1, time2, time1);

		}

		else if (this.args.size() == 3){

			// Three arguments raise a not-supported-for-pushback error instead of the
			// argument-count error below.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[]{"minutesDifference(Time1, Time2, Rollover)", "All Database"}));

		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "minutesDifference";
	}

}
