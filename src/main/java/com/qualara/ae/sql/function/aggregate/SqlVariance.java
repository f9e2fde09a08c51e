/*
 * Renders the one-argument variance function as SQL VAR_SAMP, the sample variance, over the
 * argument's SQL text, and reports a Real result.
 */
package com.qualara.ae.sql.function.aggregate;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlVariance extends SqlFunctionDef {
	private static String SQL_VARIANCE_PATTER = "VAR_SAMP(%s)";

	public String toSql() {
		// The count is checked before any argument is rendered. A null or wrongly sized list
		// therefore fails with INVALID_ARG_NUMBER without reading any element of args.
		if (args != null && args.size() == 1) {
			String arg = args.get(0).toSql();
			return String.format(SQL_VARIANCE_PATTER, arg);
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "variance";
	}
}
