/*
 * Renders the seconds function as the JDBC escape {fn SECOND(x)}, the seconds field of one Time or
 * Timestamp argument, typed as Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlSeconds extends SqlFunctionDef {

	private final String SQL_SECOND = "{fn SECOND(%s)}";

	@Override
	public String toSql() {
		// A null argument list or any count but one ends in the argument-number error below; an
		// unsupported type is reported with its type at position 1.
		if (super.args != null && super.args.size() == 1) {
			SqlArgumentDef.SqlType arg = super.args.get(0).getSqlType();
			if (arg == SqlType.Time || arg == SqlType.Timestamp) {
				final String dateValue = super.args.get(0).toSql();
				return String.format(SQL_SECOND, dateValue);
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
		return "seconds";
	}

}
