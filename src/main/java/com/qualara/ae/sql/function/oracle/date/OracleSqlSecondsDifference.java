/*
 * Builds an Oracle expression for the signed number of seconds from the first time argument to the
 * second. toSql accepts exactly two arguments, each Time or Timestamp, and otherwise throws: a
 * type error names the failing position, three arguments are rejected as not pushable, and other
 * counts raise an invalid-argument-number error. Hours, minutes and seconds are subtracted field
 * by field and then rescaled.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Function to get the difference in seconds between two times
 * <pre>
 * DateTime.secondsDifference
 * secondsDifference(Time1, Time2, Rollover.) (Arguments are Time)
 * </pre>
 */
public class OracleSqlSecondsDifference extends SqlFunctionDef {
	/**
	 * Placeholders alternate between the second and first argument, so each field is second minus
	 * first; only time-of-day fields take part, so the date of a Timestamp has no effect.
	 */
	private static String SQL_SECONDSDIFFERENCE = "(TO_NUMBER(TO_CHAR(%s,'HH24')) -  TO_NUMBER(TO_CHAR(%s,'HH24'))) * 3600 + ( TO_NUMBER(TO_CHAR(%s,'MI')) -  TO_NUMBER(TO_CHAR(%s,'MI'))) * 60" +
	" +( TO_NUMBER(TO_CHAR(%s,'SS')) -  TO_NUMBER(TO_CHAR(%s,'SS')))";
	private final String SQL_SECONDSDIFFERENCE_ROLLOVER =  "24 * 60 * 60 - "+SQL_SECONDSDIFFERENCE;
	private final String SQL_SECONDSDIFFERENCE_CASE =  "CASE WHEN (%s)";
	
	    @Override
	    public String toSql() {

		if (args != null && args.size() == 2) {

			SqlType type = args.get(0).getSqlType();
			if ((type != SqlType.Time) && (type != SqlType.Timestamp) ) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp",
						type, "1"));
			}

			type = args.get(1).getSqlType();
			if ((type != SqlType.Time) && (type != SqlType.Timestamp)) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp",
						type, "2"));
			}

			String time1=args.get(0).toSql();
			String time2=args.get(1).toSql();
			// Example: time1 10:00:30 and time2 11:02:10 give (11-10)*3600 + (2-0)*60 + (10-30) =
			// 3700.
			String retVal=String.format(SQL_SECONDSDIFFERENCE,time2,time1,time2,time1,time2,time1);
			return retVal;
			}else if (args.size() == 3){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,"secondsDifference(Time1, Time2, Rollover)","All Database"));
			} else {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_NUMBER));
			}
		}

	@Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }
     @Override
    public String getName() {
        return "secondsDifference";
    }
    }
