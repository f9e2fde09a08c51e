/*
 * Renders the milliseconds function as SQL Server DATEPART(Ms, x), the millisecond part of a
 * single Time or Timestamp argument, typed as Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMilliSeconds extends SqlFunctionDef {

	private static final String SQL_MILLISECONDS = "DATEPART(Ms, %s)";

	@Override
	public String toSql() {
		// Exactly one argument is required; a null list or any other count falls through to the
		// argument-number error, while a wrong type is reported at position 1.
		if (super.args != null && super.args.size() == 1) {
			SqlArgumentDef.SqlType arg = super.args.get(0).getSqlType();
			if (arg == SqlType.Time || arg == SqlType.Timestamp) {
				return String.format(SQL_MILLISECONDS, super.args.get(0).toSql());
			}
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg, "1" }));
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "milliseconds";
	}

}
