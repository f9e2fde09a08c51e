/*
 * Builds the Netezza SQL for date in two forms, chosen by argument count. One argument is wrapped
 * in DATE(...) and must not be numeric. Otherwise the first three arguments are read as year,
 * month and day, joined with dashes, and parsed with TO_DATE, giving NULL when any part is NULL.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Function date(String): Date date(Int, Int, Int): Date date(Real,
 * Real, Real): Date
 *
 */
public class NetezzaSqlDate extends SqlFunctionDef {
	private final String SQL_DATE_TIMESTEMP = "DATE(%s)";

	private final String SQL_DATE_YEAR_MONTH_DAY = "CASE WHEN (%s IS NULL or  %s IS NULL or %s IS NULL  ) THEN NULL ELSE (TO_DATE(%s || '-' ||  %s || '-' || %s,'YYYY-MM-DD') ) END ";

	public String getName() {
		return "date";
	}

	public String toSql() {

		if (args.size() == 1) {
			// A lone numeric argument cannot be turned into a date by DATE(...), so Num, Real and
			// Int are rejected before any SQL is produced.
			if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Num
					|| args.get(0).getSqlType() == SqlArgumentDef.SqlType.Real
					|| args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
			}

			return String.format(SQL_DATE_TIMESTEMP, args.get(0).toSql());
		} else {
			// date(Int|Str|Real, Int|Str|Float, Int|Str|Float)

			if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str
					&& args.get(1).getSqlType() == SqlArgumentDef.SqlType.Str
					&& args.get(2).getSqlType() == SqlArgumentDef.SqlType.Str) {
				// Three Str arguments are refused. Mixes such as Int, Str, Int still pass through
				// to the template.
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
			}

			String yearsql = args.get(0).toSql();
			String monthsql = args.get(1).toSql();
			String daysql = args.get(2).toSql();

			// Each part SQL appears twice, once in the NULL test and once in the concatenation.
			// Parts y, m, d give TO_DATE(y || '-' || m || '-' || d,'YYYY-MM-DD').
			return String.format(SQL_DATE_YEAR_MONTH_DAY, yearsql, monthsql, daysql, yearsql, monthsql,
					daysql);

		}

	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Date;
	}
}
