/*
 * Translates dateBefore into a Teradata boolean comparison that is true when the first Date or
 * Timestamp argument is strictly earlier than the second. Exactly two arguments are required, and
 * each is type-checked before any SQL is built.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDateBefore extends SqlFunctionDef {
	private final String SQL_DATEBEFORE = "(%s < %s)";
	
	public String toSql() {
		// A null argument list is reported as a wrong argument count rather than failing on
		// get(0).
		if(this.args == null || this.args.size() != 2){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		
		String resultStr;
		
		SqlType sqlType1 = this.args.get(0).getSqlType();
		if(sqlType1 != SqlType.Date && sqlType1 != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType1, "1"}));
		}
		
		SqlType sqlType2 = this.args.get(1).getSqlType();
		if(sqlType2 != SqlType.Date && sqlType2 != SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", sqlType2, "2"}));
		}
		// Both sides are cast to timestamp(6) so that a Date can be compared with a Timestamp.
		// Because < is strict, equal values give false.
		String argStartDate = "cast(" + this.args.get(0).toSql() + " as timestamp(6))";
		String argEndDate = "cast(" + this.args.get(1).toSql() + " as timestamp(6))";
		resultStr = String.format(SQL_DATEBEFORE, argStartDate, argEndDate);
		return resultStr;
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}
	@Override
	public String getName() {
		return "dateBefore";
	}
}
