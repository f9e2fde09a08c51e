/*
 * Renders the month function as the JDBC escape {fn MONTH(x)}, giving the month number of one Date
 * or Timestamp argument as an Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMonth extends SqlFunctionDef {

	private final String SQL_MONTH = "{fn MONTH(%s)}";

	@Override
	public String toSql() {
		if (super.args != null && super.args.size() == 1) {
			SqlArgumentDef.SqlType arg = super.args.get(0).getSqlType();
			// Unlike the time-part functions, this accepts Date and rejects Time, so the error
			// text names Date|Timestamp; any count but one raises the argument-number error.
			if (arg == SqlType.Date || arg == SqlType.Timestamp) {
				final String dateValue = super.args.get(0).toSql();
				return String.format(SQL_MONTH, dateValue);
			}
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", arg, "1" }));
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "month";
	}

}
