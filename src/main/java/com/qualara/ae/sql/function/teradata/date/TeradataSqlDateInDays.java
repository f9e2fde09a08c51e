/*
 * Translates dateInDays into Teradata SQL giving the whole number of days from 1970-01-01 to one
 * Date or Timestamp argument. The argument count and type are checked before formatting.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDateInDays extends SqlFunctionDef{
	/**
	 * CAST to DATE drops any time of day, and DATE minus DATE yields a day count. For example,
	 * 1970-01-31 gives 30, and dates before 1970 give negative values.
	 */
	private final String SQL_DATEINDAYS = "(CAST (%s AS DATE) - DATE '1970-01-01')";
	public String toSql() {
		if(this.args == null || this.args.size() != 1){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String resultStr;
		
		SqlType sqlType = this.args.get(0).getSqlType();
		if(sqlType != SqlType.Date && sqlType != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType, "1"}));
		}
		
		resultStr = String.format(SQL_DATEINDAYS, this.args.get(0).toSql());
		
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}
	@Override
	public String getName() {
		return "dateInDays";
	}

}
