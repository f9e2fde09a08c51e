/*
 * Renders dateInWeeks as Sybase IQ SQL. One Date or Timestamp argument is converted to days since
 * the epoch and scaled to a Real week count, and other argument counts or types throw
 * SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlDateInWeeks extends SqlFunctionDef {

	/** A SQL template that returns the days since the epoch divided by 7. */
	private final String SQL_DATEINWEEKS = "(DAYS(DATE('1970-01-01'), DATE(%s)) * 0.142857142857142857)";
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType aType = args.get(0).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
		
		return String.format(SQL_DATEINWEEKS, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "dateInWeeks";
	}

}
