/*
 * Builds the Teradata SQL for hoursDifference from two Time or Timestamp arguments and types the
 * result as Real. toSql checks both argument types first. It then puts the second argument's SQL
 * first in each hour, minute and second subtraction, so the value is the second argument minus the
 * first, in hours.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for hoursDifference.
 */
public class TeradataSqlHoursDifference extends SqlFunctionDef {
	/**
	 * Only the hour, minute and second fields are compared, so the date part of a Timestamp has no
	 * effect. Minutes are scaled by 1/60 and whole seconds by 1/3600. Example: first 10:30:00 and
	 * second 12:45:30 gives 2 + 15*0.01666... + 30*0.000277... ≈ 2.2583.
	 */
	private final String SQL_HOURSDIFFERENCE = "((EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP)) - EXTRACT(HOUR FROM CAST (%s AS TIMESTAMP))) + CAST((EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP)) - EXTRACT(MINUTE FROM CAST (%s AS TIMESTAMP))) * 0.016666666666666667 AS FLOAT) + CAST((CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER) - CAST(EXTRACT(SECOND FROM CAST (%s AS TIMESTAMP)) AS INTEGER)) * 0.000277777777777778 AS FLOAT))";

	@Override
	public String toSql() {
		if (args != null && args.size() == 2) {		
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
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
			// The six placeholders alternate second, first, so each pair subtracts the first
			// argument's field from the second's; swapping them flips the sign.
			String sql = String.format(SQL_HOURSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);
			return sql;
		} else if (args.size() == 3) {			
			// The three-argument form with a rollover flag is refused rather than translated.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"hoursDifference(Time1, Time2, Rollover)", "All Database"}));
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
		return "hoursDifference";
	}

}
