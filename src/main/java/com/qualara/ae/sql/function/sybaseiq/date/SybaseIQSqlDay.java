package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders the day function as the day of the month of a Date or Timestamp argument, returning Int.
 */
public class SybaseIQSqlDay extends SqlFunctionDef {

	/** A SQL template that returns the day of the month.
	 * <br>
	 * <p> The SQL template takes 1 parameter </p>
	 * <ol>
	 * <li> The date </li>
	 * </ol>
	 */
	private final String SQL_DAY = "DAY(%s)";
	
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		SqlType aType = args.get(0).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
		
		// For 2024-03-05 the result is 5; the time part of a Timestamp does not change it.
		return String.format(SQL_DAY, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "day";
	}

}
