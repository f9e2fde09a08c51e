package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders dateInDays as the whole number of days from 1970-01-01 to the argument.
 */
public class SybaseIQSqlDateInDays extends SqlFunctionDef {

	/**
	 * A SQL template that takes one date argument and returns the number
	 * of days since the epoch. 
	 * 
	 * <p>The SQL template takes 1 parameter:</p>
	 * <ol>
	 * <li> The date </li>
	 * </ol>
	 */
	private final String SQL_DATEINDAYS = "DAYS(DATE('1970-01-01'), DATE(%s))";
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType aType = args.get(0).getSqlType();
		// Timestamps are also accepted; DATE() in the template drops the time part before
		// counting.
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
	
		// Dates before 1970-01-01 give negative counts, for example 1969-12-31 gives -1.
		return String.format(SQL_DATEINDAYS, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "dateInDays";
	}

}
