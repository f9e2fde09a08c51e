/*
 * Translates date() for Teradata, where only one call shape produces SQL: a single Timestamp
 * argument, converted to DATE with format 'YYYY-MM-DD'. Every other shape throws
 * SqlFunctionException, and the message key tells the caller why, so result is assigned on that
 * one path only.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDate extends SqlFunctionDef {
	private final String SQL_DATE_YEAR_MONTH_DAY = "DATE %s-%s-%s";
	private final String SQL_DATE_TIMESTEMP = "(%s (DATE, FORMAT 'YYYY-MM-DD'))";
	
	public String toSql() {
		String result;

		if(args.size() == 1){
			// A numeric single argument is rejected outright. Among the other types only Timestamp
			// is accepted, so even a Date argument ends in INVALID_ARG_TYPES.
			if(args.get(0).getSqlType() != SqlType.Int &&
					args.get(0).getSqlType() != SqlType.Real &&
					args.get(0).getSqlType() != SqlType.Num)
            {
				if(args.get(0).getSqlType() == SqlType.Timestamp){
					String timestamp = args.get(0).toSql();
					result = String.format(SQL_DATE_TIMESTEMP,
							timestamp);
                }else {
					throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[0]));
                }
            }else{
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[0]));
		    }
		}else if(args.size() == 3){
			// The three-argument year, month, day form is never translated. All-Str arguments get
			// their own message, while any other mix reports COULD_NOT_SUPPORT_PUSHBACK, naming
			// the call form and Teradata.
			if(args.get(0).getSqlType() == SqlType.Str &&
					args.get(1).getSqlType() == SqlType.Str &&
					args.get(2).getSqlType() == SqlType.Str)
            {
            	throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[0]));
			}else{
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[]{"Date(year, month, day)", "Teradata"}));
			}
		}else{
			// Reached for any argument count other than one or three.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		return result;
	}

	public SqlType getSqlType() {
		return SqlType.Date;
	}
	
	@Override
	public String getName() {
		return "date";
	}
}
