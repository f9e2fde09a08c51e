/*
 * Builds a MySQL timestamp expression and picks its form from the number of arguments. With two
 * arguments, a date and a time go to timestamp(date,time). With six, the parts are joined into one
 * date-time text that is passed to timestamp(). One and three arguments are refused, each with its
 * own message.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class MysqlSqlTimeStamp extends SqlFunctionDef {

	private final String SQL_TIMESTAMP_YMDHMS  = " timestamp(%s) ";
	/**
	 * MySQL's two-argument timestamp adds the time expression to the date expression, so the order
	 * matters: date first, time second.
	 */
	private final String SQL_TIMESTAMP_DT = " timestamp(%s,%s)"; 
	
	
	/**
	 * Each argument's toSql output is inserted as is, in list order. The position of an argument
	 * therefore decides whether it is taken as the year, the month, the day and so on.
	 */
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		
		if ( args.size() == 1 ) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER)); 
		}	
		
		if ( args.size() == 2 ) {
			String date = args.get(0).toSql();
			String time = args.get(1).toSql();
			return String.format(SQL_TIMESTAMP_DT, date, time);
		}
		
		if ( args.size() == 3 ) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING)); 
		}
		
		if ( args.size() == 6 ) {
			String year = args.get(0).toSql();
			String month = args.get(1).toSql();
			String day = args.get(2).toSql();
			String hour = args.get(3).toSql();
			String minute = args.get(4).toSql();
			String second = args.get(5).toSql();
			
			// Joins the six parts as year-month-day hour:minute:second, so 2020,1,2,3,4,5 gives
			// 2020-1-2 3:4:5 inside timestamp(). The parts are joined in SQL with concat().
			String timestamp = "concat("+year+",'-',"+month+",'-',"+day+",' ',"+hour+",':',"+minute+",':',"+second+")";
			return String.format(SQL_TIMESTAMP_YMDHMS, timestamp);
		}

		return null;
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "timestamp";
	}
	
}
