/*
 * Renders the date function as Sybase IQ SQL in two forms. A single Timestamp argument is
 * formatted as YYYY-MM-DD and cast back to DATE. Three year, month and day arguments are joined
 * with hyphens and passed to DATE. Numeric single arguments, three Str arguments and other
 * argument counts throw SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlDate extends SqlFunctionDef {

	/** A SQL template that returns date from a given (year, month, day) */
	private final String SQL_DATE_YEAR_MONTH_DAY = 
		"CASE WHEN %s IS NULL OR %s IS NULL OR %s IS NULL THEN NULL ELSE DATE(%s || '-' || %s || '-' || %s) END";
	
	/** A SQL template that returns date from a given timestamp */
	private final String SQL_DATE_TIMESTEMP = "CAST(DATEFORMAT(%s, 'YYYY-MM-DD') AS DATE)";
	
	public String toSql() {
		switch (args.size()) {
		case 1:
			if (args.get(0).getSqlType() == SqlType.Int ||
				args.get(0).getSqlType() == SqlType.Real  ||
				args.get(0).getSqlType() == SqlType.Num) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			}
			if (args.get(0).getSqlType() == SqlType.Timestamp) {
				return String.format(SQL_DATE_TIMESTEMP, args.get(0).toSql());
			}
		    throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		case 3:
			// Only the all-Str combination is rejected; any other mix of types is rendered.
			if (args.get(0).getSqlType() == SqlType.Str &&
				args.get(1).getSqlType() == SqlType.Str &&
				args.get(2).getSqlType() == SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}
			return String.format(SQL_DATE_YEAR_MONTH_DAY, args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql(),
					args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql());
		default:
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Date;
	}

	@Override
	public String getName() {
		return "date";
	}

}
