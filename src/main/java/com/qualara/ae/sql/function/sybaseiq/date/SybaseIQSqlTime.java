/*
 * Builds a Sybase IQ TIME value either from a single Timestamp argument or from three hour, minute
 * and second arguments joined with colons. A single numeric argument, a single argument of any
 * other non-Timestamp type, and three all-string arguments each raise a different error.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to generate a time value from hours, minutes, seconds values or
 * from a timestamp value
 */

public class SybaseIQSqlTime extends SqlFunctionDef {

	/**
	 * Each part's SQL appears twice, once in the NULL checks and once in the concatenation; parts
	 * 9, 5 and 30 produce '9:5:30' cast to TIME, and a NULL part yields NULL.
	 */
	private final String SQL_TIME_HMS = "CASE WHEN %s IS NULL OR %s IS NULL OR %s IS NULL THEN NULL ELSE CAST(%s || ':' || %s || ':' || %s AS TIME) END";
	/**
	 * DATEFORMAT renders the timestamp's time of day as text, which the CAST turns back into a
	 * TIME.
	 */
	private final String SQL_TIME_TIMESTAMP = "CAST(DATEFORMAT(%s, 'HH:NN:SS.SSS') AS TIME)";

	public String toSql() {
		if (this.args.size() == 1){
			SqlType argType = this.args.get(0).getSqlType();
			if (argType == SqlType.Int || argType == SqlType.Real || argType == SqlType.Num) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			}else if(args.get(0).getSqlType() == SqlType.Timestamp){

				return String.format(SQL_TIME_TIMESTAMP, args.get(0).toSql());
			}
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		}
		else if(this.args.size() == 3){

			// Only all-string triples are rejected; a mix of string and numeric parts goes on to
			// the concatenation.
			if(this.args.get(0).getSqlType() == SqlType.Str && this.args.get(1).getSqlType() == SqlType.Str && this.args.get(2).getSqlType() == SqlType.Str){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}
		    else{
				String hours = this.args.get(0).toSql();
				String minutes = this.args.get(1).toSql();
                String seconds = this.args.get(2).toSql();
				return String.format(SQL_TIME_HMS, hours, minutes, seconds, hours, minutes, seconds);
			}
		}
		else
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Time;
	}

	@Override
	public String getName() {
		return "time";
	}
}
