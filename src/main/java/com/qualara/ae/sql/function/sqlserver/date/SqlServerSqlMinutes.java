/*
 * Renders the minutes function as the JDBC escape {fn MINUTE(x)}, returning the minute field of
 * one Time or Timestamp argument as an Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMinutes extends SqlFunctionDef {

	private final String SQL_MINTUTES = "{fn MINUTE(%s)}";

	@Override
	public String toSql() {
		// A null argument list or any count but one reaches the argument-number error below; a
		// Date or other type is reported with its type at position 1.
		if (super.args != null && super.args.size() == 1) {
			SqlArgumentDef.SqlType arg = super.args.get(0).getSqlType();
			if (arg == SqlType.Time || arg == SqlType.Timestamp) {
				final String dateValue = super.args.get(0).toSql();
				return String.format(SQL_MINTUTES, dateValue);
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
		return "minutes";
	}

}
