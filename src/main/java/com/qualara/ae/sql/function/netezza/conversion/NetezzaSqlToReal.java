/*
 * Builds the Netezza SQL for toReal by wrapping its single argument in a DOUBLE PRECISION cast.
 * Any wrong argument count or unaccepted type raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.netezza.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Function toReal(Int): Real toReal(String): Real toReal(Real): Real
 *
 */

public class NetezzaSqlToReal extends SqlFunctionDef {
	private final String SQL_TOREAL = "CAST(%s AS DOUBLE PRECISION)";
	public String getName() {
		return "toReal";
	}

	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}

		SqlArgumentDef.SqlType type = args.get(0).getSqlType();

		// Int, Real, Num, Str and Chr all share one cast template. A column c becomes CAST(c AS
		// DOUBLE PRECISION), and string parsing is left to the database at run time.
		if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num || type == SqlType.Str
				|| type == SqlType.Chr) {
			return  String.format(SQL_TOREAL, args.get(0).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String", type, "1"));

		}

	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

}
