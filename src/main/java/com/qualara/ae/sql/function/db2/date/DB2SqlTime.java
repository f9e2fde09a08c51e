/*
 * Builds the DB2 SQL text for the time function from the already-translated arguments in args.
 * Only a call with one Timestamp argument yields SQL, which is that argument wrapped in TIME(...).
 * Every other argument count or type throws a SqlFunctionException with a localized message.
 * getSqlType reports Time, so callers can type the surrounding expression.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlTime extends SqlFunctionDef {

	private final String SQL_TIME_HMS = "TIME(TO_TIMESTAMP(VARCHAR(VARCHAR('1970-01-01') || ' ' || VARCHAR(%s) || ':' || VARCHAR(%s) || ':' || VARCHAR(INT(%s)) || '.' || VARCHAR(INT(ROUND((%s -Floor(%s))*1000)))),'YYYY-MM-DD HH24:MI:SS.FF6'))";

	private final String SQL_TIME_TIMESTEMP = "TIME(%s)";

	@Override
	public String toSql() {
		// With one argument, numeric types (Int, Real, Num) get their own message, separate from
		// the generic wrong-type message used for anything else that is not a Timestamp.
		if (this.args.size() == 1) {
			if (this.args.get(0).getSqlType() == SqlType.Int || this.args.get(0).getSqlType() == SqlType.Real || this.args.get(0).getSqlType() == SqlType.Num){
				throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_NUMBER));
			}else if (this.args.get(0).getSqlType() == SqlType.Timestamp) {
				return String.format(SQL_TIME_TIMESTEMP, this.args.get(0).toSql());
			}else {  
				throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPES));
			}
		} else if (this.args.size() == 3) {
			if (this.args.get(0).getSqlType() == SqlType.Str && this.args.get(1).getSqlType() == SqlType.Str && this.args.get(2).getSqlType() == SqlType.Str){
				throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_STRING));
			}else {  
				throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_PUSHBACK, "time(Hour, Minute, Second)", "DB2 & DB2 for zOS"));
			}
		} else {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Time;
	}

	@Override
	public String getName() {
		return "time";
	}

}
