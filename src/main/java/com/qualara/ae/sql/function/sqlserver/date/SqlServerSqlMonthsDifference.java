/*
 * Approximates monthsDifference as a Real by counting days between two Date or Timestamp arguments
 * with the JDBC escape TIMESTAMPDIFF(SQL_TSI_DAY, ...) and multiplying that count by a fixed
 * factor. toSql validates both types, then appends the opening fragment, each argument wrapped in
 * a cast chosen by its own type, and the closing fragment that holds the factor.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMonthsDifference extends SqlFunctionDef {

	private final String SQL_MONTHSDIFFERENCE_START = "({fn TIMESTAMPDIFF(SQL_TSI_DAY";
	/**
	 * Closes both the escape and the outer parenthesis opened by the start fragment, so the two
	 * fragments must stay paired.
	 */
	private final String SQL_MONTHSDIFFERENCE_END = ")} * 0.032854209445585216)";
	private final String SQL_MONTHSDIFFERENCE_TIMESTAMP = "CAST(%s AS datetime2)";
	private final String SQL_MONTHSDIFFERENCE_DATE = "CAST(%s AS date)";

	@Override
	public String toSql() {
		if (super.args != null && super.args.size() == 2) {
			SqlArgumentDef.SqlType arg1 = super.args.get(0).getSqlType();
			if (arg1 != SqlType.Date && arg1 != SqlType.Timestamp) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", arg1, "1" }));
			}
			SqlArgumentDef.SqlType arg2 = super.args.get(1).getSqlType();
			if (arg2 != SqlType.Date && arg2 != SqlType.Timestamp) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { "Date|Timestamp", arg2, "2" }));
			}

			StringBuffer sb = new StringBuffer();
			sb.append(SQL_MONTHSDIFFERENCE_START).append(",");
			// Each argument is cast on its own, so a Date first argument with a Timestamp second
			// yields ({fn TIMESTAMPDIFF(SQL_TSI_DAY,CAST(a AS date),CAST(b AS datetime2))} *
			// factor), counted from the first argument to the second.
			if (arg1 == SqlType.Date) {
				sb.append(String.format(SQL_MONTHSDIFFERENCE_DATE, super.args.get(0).toSql()));
			} else {
				// timestamp
				sb.append(String.format(SQL_MONTHSDIFFERENCE_TIMESTAMP, super.args.get(0).toSql()));
			}
			sb.append(",");
			if (arg2 == SqlType.Date) {
				sb.append(String.format(SQL_MONTHSDIFFERENCE_DATE, super.args.get(1).toSql()));
			} else {
				// timestamp
				sb.append(String.format(SQL_MONTHSDIFFERENCE_TIMESTAMP, super.args.get(1).toSql()));
			}
			sb.append(SQL_MONTHSDIFFERENCE_END);
			return sb.toString();
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "monthsDifference";
	}

}
