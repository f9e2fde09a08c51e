/*
 * Renders a count of non-null values as SQL by summing a CASE that yields 1 for each row whose
 * argument is not null and 0 otherwise. It reports the result as Int.
 */
package com.qualara.ae.sql.function.aggregate;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlCountNonNulls extends SqlFunctionDef {
	// Counts the rows where the argument is not null
	private static final String SQL_COUNTNULLS_CASE = " SUM(CASE WHEN (%s) IS NULL THEN 0 ELSE 1 END) ";

	public String toSql() {
		String rc = null;
		// Exactly one argument is accepted. A null list or any other count throws
		// SqlFunctionException instead of producing SQL, so no partial text is returned.
		if (args != null && args.size() == 1) {
			rc = String.format(SQL_COUNTNULLS_CASE, args.get(0));
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
		return rc;
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "countnonnull";
	}
}
