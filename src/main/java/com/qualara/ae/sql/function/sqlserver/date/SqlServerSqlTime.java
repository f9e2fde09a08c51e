/*
 * Builds SQL Server time values for the time function in two forms: one Timestamp argument is
 * converted with CONVERT(time, x, 0), and three arguments are joined as hour:minute:second text
 * and converted the same way. Numeric single arguments, other single types and three all-string
 * arguments each raise their own error.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlTime extends SqlFunctionDef {

	private final String SQL_TIME = "CONVERT(time, %s, 0)";
	/**
	 * Each part is cast to VARCHAR(20) and joined with colons, so arguments 9, 5 and 7 give the
	 * text 9:5:7 before CONVERT turns it into a time.
	 */
	private final String SQL_TIME_NUM = "CONVERT(time,(CAST(%s AS VARCHAR(20)) +':' + CAST(%s AS VARCHAR(20)) + ':' + CAST(%s AS VARCHAR(20))),0)";

	@Override
	public String toSql() {
		if (super.args.size() == 1) {
			if (super.args.get(0).getSqlType() == SqlType.Int || super.args.get(0).getSqlType() == SqlType.Real
					|| super.args.get(0).getSqlType() == SqlType.Num) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[0]));
			} else if (super.args.get(0).getSqlType() == SqlType.Timestamp) {
				final String dateValue = super.args.get(0).toSql();
				return String.format(SQL_TIME, dateValue);
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[0]));
			}
		} else if (super.args.size() == 3) {
			// Only the all-Str case is refused; mixed types such as one Str and two Int go on to
			// the numeric template.
			if (super.args.get(0).getSqlType() == SqlType.Str && super.args.get(1).getSqlType() == SqlType.Str
					&& super.args.get(2).getSqlType() == SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[0]));
			} else {
				return String.format(SQL_TIME_NUM, super.args.get(0).toSql(), super.args.get(1).toSql(),
						super.args.get(2).toSql());
			}
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Time;
	}

	@Override
	public String getName() {
		return "time";
	}

}
