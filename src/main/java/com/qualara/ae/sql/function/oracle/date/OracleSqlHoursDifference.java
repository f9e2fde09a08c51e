package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <p>
 * Calculates the difference in hours between two time or timestamp values, 
 * such as, difference(0 - 4) is -4. The 3-argument form with rollover at 
 * midnight is not supported.
 * <p>
 * 
 */
public class OracleSqlHoursDifference extends SqlFunctionDef {

	/**
	 * SQL string to compute the difference in hours between two time values.
	 */
	private static String SQL_HOURSDIFFERENCE = "( TO_NUMBER(TO_CHAR(%s,'HH24')) -  TO_NUMBER(TO_CHAR(%s,'HH24')))" +
			"+ (( TO_NUMBER(TO_CHAR(%s,'MI')) -  TO_NUMBER(TO_CHAR(%s,'MI'))) * 0.016666666666666667)" +
			" + (( TO_NUMBER(TO_CHAR(%s,'SS')) -  TO_NUMBER(TO_CHAR(%s,'SS'))) * 0.000277777777777778)";
	// SQL strings for calculating hours difference which takes rollover into consideration.
	private final String SQL_HOURSDIFFERENCE_ROLLOVER = "24.0  - " + SQL_HOURSDIFFERENCE;
	/**
	 * SQL_HOURSDIFFERENCE_CASE and the rollover template are not used by toSql.
	 */
	private final String SQL_HOURSDIFFERENCE_CASE = "CASE WHEN (%s)";

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return sql
	 */
	@Override
	public String toSql() {

		String sql = null;

		// Implementation for 2-arg usage, i.e., hoursDifference(TimeValue1, TimeValue2)
		if (args != null && this.args.size() == 2) {
			String time1ArgSql = null;
			String time2ArgSql = null;
			SqlType type = args.get(0).getSqlType();
			// Both arguments must be Time or Timestamp. The error reports the expected types, the
			// actual type and the 1-based position.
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
			// Each pair is ordered second then first, so the result is arg2 minus arg1. Minutes
			// add as /60 and seconds as /3600. For example, 01:30:00 to 03:00:00 gives 1.5.
			sql = String.format(SQL_HOURSDIFFERENCE, time2ArgSql, time1ArgSql, time2ArgSql, time1ArgSql, time2ArgSql , time1ArgSql);
		}
		// 3-arg usage with roll-over, i.e., hoursDifference(TimeValue1, TimeValue2, Rollover), is not supported
		else if (args.size() == 3) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, 
					new Object[] { "hoursDifference(Time1, Time2, Rollover)", "All Database" }));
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
		return "hoursDifference";
	}

}
