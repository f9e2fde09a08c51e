/*
 * Renders whole-number division for PostgreSQL as a CASE over the quotient of two numeric
 * arguments, typed as Int. toSql checks for exactly two Int, Real or Num arguments, the first
 * being the dividend and the second the divisor. The CASE returns NULL for a zero divisor or for a
 * quotient beyond the template's bounds. Otherwise it truncates the quotient toward zero.
 */
package com.qualara.ae.sql.function.postgresql.math;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * divwhole definition for PostgreSQL
 *
 */
public class PostgresqlSqlDivWhole extends SqlFunctionDef {

	/**
	 * SQL template
	 */
	private final String SQL_DIVWHOLE = "CASE WHEN %s = 0 THEN NULL WHEN ((%s)/(%s)) < -9223372036854775 OR "
			+ " ((%s)/(%s)) - 9223372036854776 > 0.00000000000001 THEN NULL ELSE TRUNC((%s)/(%s)) END";

	@Override
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		// validation
		SqlType sqlType = args.get(0).getSqlType();
		if (sqlType != SqlType.Int && sqlType != SqlType.Real && sqlType != SqlType.Num) {
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Real|Int|Num", sqlType, "1"));
		}

		sqlType = args.get(1).getSqlType();
		if (sqlType != SqlType.Int && sqlType != SqlType.Real && sqlType != SqlType.Num) {
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Real|Int|Num", sqlType, "2"));
		}

		String dividend = args.get(0).toSql();
		String divisor =  args.get(1).toSql();
		// There are seven slots: the divisor for the zero test, then dividend and divisor three
		// times over. For example, 7.5 and 2 give TRUNC(3.75) = 3.
		return String.format(SQL_DIVWHOLE, divisor, dividend, divisor, dividend, divisor,
				dividend, divisor);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "divWhole";
	}
}
