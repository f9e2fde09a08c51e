/*
 * Translates timestamp(year, month, day, hour, minute, seconds) into an Oracle TIMESTAMP built
 * from six numeric parts. toSql dispatches on the argument count: one or two arguments throw a
 * number-not-supported error, three throw a string-not-supported error, six fill the template, and
 * any other count returns null.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

/**
 * Retrieves a timestamp, given arguments.
 * <pre>
 * DateTime.timestamp
 * timestamp(year,month,day,hour,minute,seconds)
 * </pre>
 */
public class OracleSqlTimeStamp extends SqlFunctionDef {

	/**
	 * Fourteen placeholders: six for the null guard, six for the date and time text, and the
	 * seconds twice more for the millisecond fraction. That fraction is rounded and capped at 999,
	 * so seconds 7.9996 give 7 and LEAST(1000, 999), rendered as 7.999, while 5.25 gives 5.250.
	 */
	private final String SQL_TIMESTAMP_YMDHMS = "CASE WHEN (%s IS NULL or  %s IS NULL or %s IS NULL  or %s IS NULL or  %s IS NULL or %s IS NULL ) THEN NULL ELSE (TO_TIMESTAMP(%s "+
				"|| '-' ||  %s || '-' || %s || ' ' || %s || ':' || %s || ':' || TRUNC(%s,0) || '.' ||"+
				"LPAD(LEAST(TRUNC(ROUND((%s -Floor(%s))*1000),0),999),3,'0'),'YYYY-MM-DD HH24:MI:SS.FF3')"+
				" ) END";

	@Override
	public String toSql() {
		List<SqlArgumentDef> args = this.args;

		if (args.size() == 1) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
		} else if (args.size() == 2) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
		} else if (args.size() == 3) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
		} else if (args.size() == 6) {
			String year = args.get(0).toSql();
			String month = args.get(1).toSql();
			String day = args.get(2).toSql();
			String hour = args.get(3).toSql();
			String minute = args.get(4).toSql();
			String second = args.get(5).toSql();
			String sql = String.format(SQL_TIMESTAMP_YMDHMS, year,
					month, day, hour, minute, second, year,
					month, day, hour, minute, second, second, second);

			return sql;
		}
		return null;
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
