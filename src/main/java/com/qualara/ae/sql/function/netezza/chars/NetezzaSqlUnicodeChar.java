/*
 * Renders unicodeChar as Netezza SQL by passing the first argument's SQL to unichr inside a
 * range-guarding CASE, and reports the result as type Chr.
 */
package com.qualara.ae.sql.function.netezza.chars;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlUnicodeChar extends SqlFunctionDef {

	/* uses the function unichr; values outside 0..65535 give NULL */
	private static final String SQL_UNICODECHAR = "(CASE WHEN  %s  < 0 OR %s > 65535 THEN NULL ELSE  unichr(abs(cast(%s as bigint))) END)";

	public String toSql() {
		String arg0 = args.get(0).toSql();
		// The argument's SQL is inserted three times, once into each placeholder; for example, 66
		// becomes unichr(abs(cast(66 as bigint))) inside the CASE.
		return String.format(SQL_UNICODECHAR, arg0, arg0, arg0);
	}


	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Chr;
	}

	@Override
	public String getName() {
		return "unicodeChar";
	}

}
