package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders dateInYears as days since 1970-01-01 scaled to years, returned as Real.
 */
public class SybaseIQSqlDateInYears extends SqlFunctionDef {

	/**
	 * A SQL template that takes one date argument and returns 1/365.25 * number
	 * of days since the epoch. 
	 * 
	 * <p>The SQL template takes 1 parameter:</p>
	 * <ol>
	 * <li> The date </li>
	 * </ol>
	 */
	private final String SQL_DATEINYEARS = "(DAYS(DATE('1970-01-01'), DATE(%s)) * 0.002737850787132101)";
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		SqlType aType = args.get(0).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
		
		// The factor is 1/365.25, so 1970-01-01 gives 0 and 730.5 days gives 2.0; dates before
		// 1970 give negative values.
		return String.format(SQL_DATEINYEARS, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "dateInYears";
	}

}
