/*
 * Translates day into Teradata SQL returning the day of the month of one Date or Timestamp
 * argument, after checking the argument count and type.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDay extends SqlFunctionDef {
	/**
	 * Teradata's DATE-to-INTEGER conversion gives (year-1900)*10000 + month*100 + day, so
	 * 2024-03-15 becomes 1240315. Adding 19000000 gives 20240315, and MOD 100 keeps 15. The TITLE
	 * phrase only names the column heading.
	 */
	private final String SQL_DAY = " (((((%s)(DATE))(INTEGER)) + 19000000) MOD 100(TITLE 'DayOfMonth()'))";
	public String toSql() {
		if(this.args == null || this.args.size() != 1){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String resultStr;

		SqlType sqlType = this.args.get(0).getSqlType();
		if(sqlType != SqlType.Date && sqlType != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType, "1"}));
		}
		
		String arg = this.args.get(0).toSql();
		resultStr = String.format(SQL_DAY, arg);
		
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}
	@Override
	public String getName() {
		return "day";
	}

}
