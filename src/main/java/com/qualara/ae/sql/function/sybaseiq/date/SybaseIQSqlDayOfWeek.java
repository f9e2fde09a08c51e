package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders dayOfWeek through DATEPART with CALDAYOFWEEK, for a Date or Timestamp argument,
 * returning Int.
 */
public class SybaseIQSqlDayOfWeek extends SqlFunctionDef {

	/** A SQL template that returns the day of the week.
	 * <br>
	 * <p> The SQL template takes 1 parameter </p>
	 * <ol>
	 * <li> The date </li>
	 * </ol>
	 */
	private final String SQL_DAYOFWEEK = "DATEPART(CALDAYOFWEEK, %s)";
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg( SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		SqlType aType = args.get(0).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
		
		// The numbering of weekdays is left to the database, and no mapping is applied here.
		return String.format(SQL_DAYOFWEEK, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "dayOfWeek";
	}
	

}
