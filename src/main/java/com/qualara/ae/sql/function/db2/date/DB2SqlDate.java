/*
 * Renders the date function as DB2 SQL in one of three forms, chosen by argument count and types.
 * A numeric value is added to a fixed day number, a timestamp is passed to DATE, or three integer
 * parts are joined into a yyyy-mm-dd string and parsed with TO_DATE. Any form that cannot be
 * pushed to the database throws SqlFunctionException instead of returning SQL.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlDate extends SqlFunctionDef {

	// 719163 is the DB2 day number of 1970-01-01
	private final String SQL_DATE_Seconds = "DATE(719163 + FLOAT(%s))";

	private final String SQL_DATE_TIMESTEMP = "DATE(%s)";
	/**
	 * VARCHAR renders each part without padding, so a month of 5 and a day of 9 join as '5' and
	 * '9' between the dashes.
	 */
	private final String SQL_DATE_YEAR_MONTH_DAY = "DATE(TO_DATE(VARCHAR(%s) || \'-\' || VARCHAR(%s) || \'-\' || VARCHAR(%s),\'yyyy-mm-dd\'))";

	public String toSql() {
		// Num, Int and Real share the day-number form, and Timestamp uses DATE directly. Every
		// other single-argument type, Str included, throws the pushback error.
		if (args.size() == 1) {
			if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Num
					|| args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int
					|| args.get(0).getSqlType() == SqlArgumentDef.SqlType.Real) {
				String expressionFormat = SQL_DATE_Seconds;
				return String.format(expressionFormat, args.get(0).toSql());
			} else if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Timestamp) {
				return String.format(SQL_DATE_TIMESTEMP, args.get(0).toSql());
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "Date",
						"DB2 & DB2 for zOS"));
			}
		} else if (args.size() == 3) {
			// This check runs first, so a call with three Str arguments gets the string message
			// rather than the type error for argument 1.
			if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str
					&& args.get(1).getSqlType() == SqlArgumentDef.SqlType.Str
					&& args.get(2).getSqlType() == SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}
			SqlType sqlType = args.get(0).getSqlType();
			if (sqlType != SqlType.Int) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, sqlType,
						"1"));
			}
			sqlType = args.get(1).getSqlType();
			if (sqlType != SqlType.Int) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, sqlType,
						"2"));
			}
			sqlType = args.get(2).getSqlType();
			if (sqlType != SqlType.Int) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, sqlType,
						"3"));
			}
			// SQL is produced only when none of the three was originally a Field. Integer literals
			// pass, and any field reference throws the pushback error.
			if (args.get(0).getOrgiginalSqlType() != SqlType.Field
					&& args.get(1).getOrgiginalSqlType() != SqlType.Field
					&& args.get(2).getOrgiginalSqlType() != SqlType.Field) {
				String expressionFormat = SQL_DATE_YEAR_MONTH_DAY;
				return String.format(expressionFormat, args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql());
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
						"date(Year, Month, Day)", "DB2 & DB2 for zOS"));
			}
		} else {
			// Counts other than one or three, zero included, end here.
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE_NUMBER));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Date;
	}

	@Override
	public String getName() {
		return "date";
	}

}
