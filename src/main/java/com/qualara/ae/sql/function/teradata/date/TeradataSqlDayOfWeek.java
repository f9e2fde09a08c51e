/*
 * Translates dayOfWeek into Teradata SQL returning a value from 1 to 7 for one Date or Timestamp
 * argument. It counts days from the fixed date 2007-01-06 and reduces that count modulo 7, after
 * checking the argument count and type.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDayOfWeek extends SqlFunctionDef {
	/**
	 * With d as the day count, d minus 7 times the truncated d/7 leaves d's remainder by 7, and
	 * adding 13 keeps the sum positive before MOD. For 2007-01-06, d is 0 and the result is 13 MOD
	 * 7 + 1 = 7. For 2007-01-07, d is 1 and the result is 14 MOD 7 + 1 = 1.
	 */
	private final String SQL_DAYOFWEEK =
			"((13 + "
			+ "(CAST(%s AS DATE) - DATE '2007-01-06') - "
			+ "(CAST(((CAST(%s AS DATE) - DATE '2007-01-06')*0.142857142857142857) AS INTEGER)*7)"
			+ ") MOD 7 + 1)";
	
	public String toSql() {
		if(this.args == null || this.args.size() != 1){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String resultStr;
		
		SqlType sqlType = this.args.get(0).getSqlType();
		if(sqlType != SqlType.Date && sqlType != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType, "1"}));
		}
		
		// The argument SQL fills both %s, so it is emitted twice.
		resultStr = String.format(SQL_DAYOFWEEK, this.args.get(0).toSql(), this.args.get(0).toSql());
		
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}
	@Override
	public String getName() {
		return "dayOfWeek";
	}

}
