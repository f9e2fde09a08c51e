/*
 * Builds the Teradata SQL for minutesDifference from two Time or Timestamp arguments and types it
 * as Real. Once both types pass, the second argument's SQL fills the first slot of each
 * subtraction, so the result is the second argument minus the first, in minutes. The
 * three-argument rollover form is refused with COULD_NOT_SUPPORT_PUSHBACK.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for minutesDifference.
 */
public class TeradataSqlMinutesDifference extends SqlFunctionDef {
	/**
	 * Each hour counts as 60 minutes, minutes count as they are, and whole seconds are scaled by
	 * 1/60; the date part of a Timestamp is ignored. Example: first 08:10:00 and second 09:05:30
	 * gives 1*60 + (5-10) + 30*0.01666... = 55.5.
	 */
	private final String SQL_MINUTESDIFFERENCE = "(((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) - EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP))) * 60) + (EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) - EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP))) + CAST((CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) - CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER)) * 0.016666666666666667 AS FLOAT))";
	private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 * 60.0  - (((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) - EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP))) * 60) + (EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) - EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP))) + CAST((CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) - CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER)) * 0.016666666666666667 AS FLOAT))";
	private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";

	@Override
	public String toSql() {
		if (args != null && args.size() == 2) {			
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
			// An empty then-branch means the type is accepted; any other type stops translation
			// before any SQL is built.
			if (type1 == SqlArgumentDef.SqlType.Time || type1 == SqlArgumentDef.SqlType.Timestamp) {						
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Time|Timestamp", type1, "1" }));
			}			
			
			SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
			if (type2 == SqlArgumentDef.SqlType.Time || type2 == SqlArgumentDef.SqlType.Timestamp) {						
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Time|Timestamp", type2, "2" }));
			}
			
			String oneArg = args.get(0).toSql();
			String sndArg = args.get(1).toSql();
			// The placeholders alternate second, first across the hour, minute and second terms;
			// swapping them flips the sign of the result.
			String sql = String.format(SQL_MINUTESDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
			return sql;
	    } else if (args.size() == 3) {	
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"minutesDifference(Time1, Time2, Rollover)", "All Database"}));
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] { }));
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
