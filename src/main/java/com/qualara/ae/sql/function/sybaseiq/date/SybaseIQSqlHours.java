package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders the hours function as the hour of a Time or Timestamp argument, returning Int.
 */
public class SybaseIQSqlHours extends SqlFunctionDef {

	/** A SQL template that returns the hour.
	 * <br>
	 * <p> The SQL template takes 1 parameter </p>
	 * <ol>
	 * <li> The time function toSql </li>
	 * </ol>
	 */
	private final String SQL_HOUR = "HOUR(%s)";
	
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType aType = args.get(0).getSqlType();
		// Plain Date values are rejected because they carry no time part.
		if (aType != SqlType.Time && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", aType, "1"));
		}
		return String.format(SQL_HOUR, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "hours";
	}

}
