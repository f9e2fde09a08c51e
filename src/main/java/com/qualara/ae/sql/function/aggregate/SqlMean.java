/*
 * Renders the one-argument mean aggregate as SQL AVG over the argument's own SQL text, and
 * declares the result Real.
 */
package com.qualara.ae.sql.function.aggregate;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlMean extends SqlFunctionDef {
	private static String MEAN = "AVG(%s)";

	public String toSql() {
		// Only a non-null list with exactly one argument is rendered. Otherwise a
		// SqlFunctionException carrying the invalid-argument-number message is thrown.
		if (args != null && args.size() == 1) {
			return String.format(MEAN, args.get(0).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "mean";
	}
}
