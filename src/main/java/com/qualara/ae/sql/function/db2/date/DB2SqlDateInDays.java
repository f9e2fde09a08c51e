/*
 * Renders dateInDays as the whole number of days between 1970-01-01 and a single Date or Timestamp
 * argument, measured with DB2 JULIAN_DAY.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlDateInDays extends SqlFunctionDef {

	private static String FORMATTER = "(JULIAN_DAY(%s) - JULIAN_DAY(DATE('1970-01-01')))";
	
	public String toSql() {
		// A null list, or any count other than one, throws the argument-number error before the
		// type is read.
		if(args != null && args.size() == 1){
			SqlType type = args.get(0).getSqlType();
			if(type != SqlType.Date && type != SqlType.Timestamp ){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,"Date|Timestamp",type,"1"));
			}
			// An argument one day past the epoch gives a difference of 1, and earlier values give
			// negatives.
			return String.format(FORMATTER, args.get(0).toSql());
		}else{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}
	@Override
	public String getName() {
		return "dateInDays";
	}
	public SqlType getSqlType() {
		return SqlType.Int;
	}
	
}
