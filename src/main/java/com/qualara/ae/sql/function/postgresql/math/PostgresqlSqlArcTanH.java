/*
 * Renders the inverse hyperbolic tangent for PostgreSQL as half the natural log of (1 + x) / (1 -
 * x). The log sits inside a CASE that yields NULL rather than calling LN out of range. It accepts
 * one Int, Real or Num argument.
 */
package com.qualara.ae.sql.function.postgresql.math;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.math.SqlArcTanH;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlArcTanH extends SqlArcTanH {

	@Override
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		SqlType sqlType = args.get(0).getSqlType();
		if (sqlType != SqlType.Int && sqlType != SqlType.Real && sqlType != SqlType.Num) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", sqlType, "1"));
		}

		String SQL_ONE_ARG ="(CASE WHEN %s <= -1 OR %s >= 1 OR %s <= 0 THEN NULL "
				+ "ELSE LN(%s) END)";

		String arg = args.get(0).toSql();

		// atanh(x) = 0.5 * ln((1 + x) / (1 - x)), NULL outside (-1, 1)
		String sqlLn = String.format("((1.0 + (%s)) / (1.0 - (%s)))", arg, arg);

		// The slots take the argument twice for the bounds test, then the ratio twice. For
		// example, x = 0.5 gives ratio 3, LN 1.0986 and result 0.5493.
		String sql = String.format(SQL_ONE_ARG, arg, arg, sqlLn, sqlLn);
		
		return String.format("(0.5 * %s)", sql);
	}
}
