/*
 * Renders the timeBefore function as the Bool comparison (a < b), true when the first Time or
 * Timestamp argument is earlier than the second.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlTimeBefore extends SqlFunctionDef {

	private final String SQL_TIMEBEFORE = "(%s < %s)";

	@Override
	public String toSql() {
		// Both arguments are type-checked in order so the error names the first bad position; a
		// null list or any count but two gives the argument-number error.
		if (super.args != null && super.args.size() == 2) {
			SqlArgumentDef.SqlType arg1 = super.args.get(0).getSqlType();
			if (!(arg1 == SqlType.Time || arg1 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg1, "1" }));
			}
			SqlArgumentDef.SqlType arg2 = super.args.get(1).getSqlType();
			if (!(arg2 == SqlType.Time || arg2 == SqlType.Timestamp)) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Time|Timestamp", arg2, "2" }));
			}
			// Operand order follows argument order, so swapping the arguments inverts the test
			// except when the values are equal, where both forms are false.
			return String.format(SQL_TIMEBEFORE, super.args.get(0).toSql(), super.args.get(1).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}

	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "timeBefore";
	}

}
