package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <p>
 * Calculates the difference in minutes between two time or timestamp values, 
 * such as, difference(0 - 4) is -4. The 3-argument form with rollover at 
 * midnight is not supported.
 * <p>
 * 
 */
public class OracleSqlMinutesDifference extends SqlFunctionDef {


	/**
	 * SQL string to compute the difference in minutes between two time values.
	 */
	private static String SQL_MINUTESDIFFERENCE =  "(TO_NUMBER(TO_CHAR(%s,'HH24')) -  TO_NUMBER(TO_CHAR(%s,'HH24'))) * 60 + " +
			"( TO_NUMBER(TO_CHAR(%s,'MI')) -  TO_NUMBER(TO_CHAR(%s,'MI')))" +
			"  +(( TO_NUMBER(TO_CHAR(%s,'SS')) -  TO_NUMBER(TO_CHAR(%s,'SS')))"+
			"* 0.016666666666666667)";

	// SQL strings for calculating minutes difference which takes rollover into consideration.
	private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 * 60.0  - " + SQL_MINUTESDIFFERENCE;
	/**
	 * SQL_MINUTESDIFFERENCE_CASE and the rollover template are not used by toSql.
	 */
	private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";


	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return sql
	 */
	@Override
	public String toSql() {

		String sql = null;

		// Implementation for 2-arg usage, i.e., minutesDifference(TimeValue1, TimeValue2)
		if (args != null && this.args.size() == 2) {
			String time1ArgSql = null;
			String time2ArgSql = null;
			SqlType type = args.get(0).getSqlType();
			// Each argument must be Time or Timestamp. The position is reported as "1" or "2".
			if (type != SqlType.Time && type != SqlType.Timestamp) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, 
						new Object[] { "Time|Timestamp", type, "1"}));
			}

			type = args.get(1).getSqlType();
			if (type != SqlType.Time && type != SqlType.Timestamp) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, 
						new Object[] { "Time|Timestamp", type, "2"}));
			}
			time1ArgSql = args.get(0).toSql();
			time2ArgSql = args.get(1).toSql();
			// The result is arg2 minus arg1. Hours count as 60 minutes and seconds as /60. For
			// example, 10:00:30 to 11:15:00 gives 74.5. Dates are ignored, so a span across
			// midnight comes out negative.
			sql = String.format(SQL_MINUTESDIFFERENCE, time2ArgSql, time1ArgSql, time2ArgSql, time1ArgSql, time2ArgSql , time1ArgSql);
		}
		// 3-arg usage with roll-over, i.e., minutesDifference(TimeValue1, TimeValue2, Rollover), is not supported
		else if (args.size() == 3) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, 
					new Object[] { "minutesDifference(Time1, Time2, Rollover)", "All Database" }));
		} else {		
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		return sql;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return Name
	 */
	@Override
	public String getName() {
		return "minutesDifference";
	}


}
