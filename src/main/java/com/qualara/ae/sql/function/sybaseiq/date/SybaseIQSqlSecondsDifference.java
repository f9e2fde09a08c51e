/*
 * Builds a Sybase IQ expression for the signed number of seconds from the first of two Time or
 * Timestamp arguments to the second, using only their hour, minute and second parts. Unlike the
 * hour and minute variants, the whole sum is integer arithmetic and only the final value is cast
 * to DOUBLE; three arguments are refused.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to generate difference between two times in seconds.
 * The rollover variant is not supported for pushback.
 */

public class SybaseIQSqlSecondsDifference extends SqlFunctionDef {

	/**
	 * Example: from 10:15:00 to 12:45:30 gives 2 * 3600 + 30 * 60 + 30 = 9030 seconds, then cast
	 * to DOUBLE, matching the Real type reported below.
	 */
	private final String SQL_SECONDSDIFFERENCE = "CAST((HOUR(%s) - HOUR(%s)) * 3600 + (MINUTE(%s) - MINUTE(%s)) * 60 + (SECOND(%s) - SECOND(%s)) AS DOUBLE)";
	private final String SQL_SECONDSDIFFERENCE_ROLLOVER = "CAST(24.0 * 60.0 * 60.0" + " - CAST((HOUR(%s) - HOUR(%s)) * 3600 + (MINUTE(%s) - MINUTE(%s)) * 60 + (SECOND(%s) - SECOND(%s)) AS DOUBLE) AS DOUBLE)";
	private final String SQL_SECONDSDIFFERENCE_CASE = "CASE WHEN (%s)";

	public String toSql() {
		if ((this.args != null)  && (this.args.size() == 2)){
			SqlType firstArgType = this.args.get(0).getSqlType();
			if (firstArgType != SqlType.Time && firstArgType != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", firstArgType, "1"}));
			}
			SqlType secondArgType = this.args.get(1).getSqlType();
			if (secondArgType != SqlType.Time && secondArgType  != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", secondArgType, "2"}));
			}

			String time1 = this.args.get(0).toSql();
			String time2 = this.args.get(1).toSql();
			// The placeholders alternate time2 and time1, so each term is second argument minus
			// first; a later first argument yields a negative count.
			return String.format(SQL_SECONDSDIFFERENCE, time2, time1, time2, time1, time2, time1);
		}

		else if (this.args.size() == 3){

			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[]{"secondsDifference(Time1, Time2, Rollover)", "All Database"}));

		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "secondsDifference";
	}

}
