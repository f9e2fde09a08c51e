/*
 * Translates hours into Teradata SQL that extracts the hour field from one Time or Timestamp
 * argument as an Int. A Date argument or a wrong argument count throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlHours extends SqlFunctionDef {
	/**
	 * EXTRACT(HOUR ...) yields the hour of day and drops minutes and seconds, so 14:35:00 gives
	 * 14.
	 */
	private final String SQL_HOUR = "EXTRACT(HOUR FROM %s)";

	public String toSql() {
		String resultStr;

		if(this.args == null || this.args.size() != 1){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String arg;
		
		SqlType sqlType = this.args.get(0).getSqlType();
		if(sqlType != SqlType.Time && sqlType != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", sqlType, "1"}));
		}
		arg = this.args.get(0).toSql();
		resultStr = String.format(SQL_HOUR, arg);
		
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}
	@Override
	public String getName() {
		return "hours";
	}

}
