/*
 * Renders a two-argument arc tangent as DB2 ATAN2 after checking that exactly two arguments are
 * given and that each is Int, Real or Num, throwing SqlFunctionException otherwise.
 */
package com.qualara.ae.sql.function.db2.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.math.SqlArcTan2;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlArcTan2 extends SqlArcTan2 {

	@Override
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		SqlType type = args.get(0).getSqlType();
		if ((type != SqlType.Int) && (type != SqlType.Real) && (type != SqlType.Num)) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", type, "1"));
		}
		type = args.get(1).getSqlType();
		if ((type != SqlType.Int) && (type != SqlType.Real) && (type != SqlType.Num)) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", type, "2"));
		}

		final String sqlFormat = "ATAN2(%s, %s)";
		// Arguments are emitted in reversed order: with a first argument rendering as a and a
		// second as b, the result is ATAN2(b, a).
		return String.format(sqlFormat, args.get(1).toSql(), args.get(0).toSql());
	}
}
