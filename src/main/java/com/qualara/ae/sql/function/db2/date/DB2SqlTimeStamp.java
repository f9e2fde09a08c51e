/*
 * Builds the DB2 SQL text for the timestamp function, choosing a path by argument count alone.
 * Only the two-argument form produces SQL, TIMESTAMP(first, second), typed Timestamp. The one-,
 * three- and six-argument forms each throw a SqlFunctionException with their own localized reason,
 * and any other count throws the invalid-count message.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.*;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlTimeStamp extends SqlFunctionDef {

	private final String SQL_TIMESTAMP_YMDHMS = "TO_TIMESTAMP((VARCHAR(VARCHAR(%s) || '-' || VARCHAR(%s) || '-' || VARCHAR(%s)   || ' ' || VARCHAR(%s)   ||  ':' ||VARCHAR(%s) || ':' ||  VARCHAR(INT(%s))  || '.' || VARCHAR(INT(ROUND((%s -Floor(%s))*1000))) )), 'YYYY-MM-DD HH24:MI:SS.FF6')";

	/**
	 * The two arguments are passed to DB2 TIMESTAMP in the order they were given, with no type
	 * check.
	 */
	private final String SQL_TIMESTAMP_DT = "TIMESTAMP(%s, %s)";

	@Override
	public String toSql() {
		// Argument types are never inspected here, so a one-argument call always reports the
		// number message, whatever it holds.
		if (this.args.size() == 1) {
			throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_NUMBER));
		} else if(this.args.size()==2) {
			return String.format(SQL_TIMESTAMP_DT, this.args.get(0).toSql(),this.args.get(1).toSql());
		}
		else if (this.args.size() == 3) {
			throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_STRING));
		} else if (this.args.size() == 6) {
			throw new SqlFunctionException(new LocMsg(COULD_NOT_SUPPORT_PUSHBACK, "timestamp(Year, Month, Day, Hour, Minute, Second)", "DB2 & DB2 for zOS"));
		} else {
			throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Timestamp;
	}

	@Override
	public String getName() {
		return "timestamp";
	}
}
