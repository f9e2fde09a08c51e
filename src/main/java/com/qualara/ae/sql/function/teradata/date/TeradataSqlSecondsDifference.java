/*
 * Builds the Teradata SQL for secondsDifference from two Time or Timestamp arguments and types it
 * as Real. Both types are checked first. The second argument's SQL then fills the leading slot of
 * each subtraction, so the value is the second argument minus the first, in seconds. The
 * three-argument rollover form is refused.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for secondsDifference.
 */
public class TeradataSqlSecondsDifference extends SqlFunctionDef {
	/**
	 * Hours count 3600 and minutes 60, seconds are cast to INTEGER, and the sum is cast to FLOAT;
	 * the date part of a Timestamp plays no part. Example: first 23:59:50 and second 00:00:10
	 * gives -23*3600 - 59*60 + (10-50) = -86380.
	 */
	private final String SQL_SECONDSDIFFERENCE = "CAST((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) - EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP))) * 3600 + (EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) - EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP))) * 60 + (CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) - CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER)) AS FLOAT)";
	private final String SQL_SECONDSDIFFERENCE_ROLLOVER = "CAST(24.0 * 60.0 * 60.0 - CAST((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) - EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP))) * 3600 + (EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) - EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP))) * 60 + (CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) - CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER)) AS FLOAT) AS FLOAT)";
	private final String SQL_SECONDSDIFFERENCE_CASE = "CASE WHEN (%s)";

	@Override
	public String toSql() {
		if (args != null && args.size() == 2) {			
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
			// An empty then-branch accepts the type; otherwise translation stops with
			// INVALID_ARG_TYPE naming the argument's position.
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
			// The placeholders alternate second, first in every term; swapping them flips the sign
			// of the result.
			String sql = String.format(SQL_SECONDSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
			return sql;
	    } else if (args.size() == 3) {	
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"secondsDifference(Time1, Time2, Rollover)", "All Database"}));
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
		return "secondsDifference";
	}

}
