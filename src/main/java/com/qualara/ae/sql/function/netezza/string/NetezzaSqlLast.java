/*
 * Renders last(s) as Netezza SQL that returns the final character of the argument, or NULL when
 * the argument is an empty string.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlLast extends SqlFunctionDef {
	private static final String SQL_LAST = "(CASE WHEN (%s)='' THEN NULL ELSE SUBSTRING(%s, LENGTH(%s), 1) END)";

	@Override
	public String toSql() {
		String arg = args.get(0).toSql();
		// The argument's SQL is inlined three times.
		return String.format(SQL_LAST, arg, arg, arg);
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Chr;
	}
	
	@Override
	public String getName() {
		return "last"; //$NON-NLS-1$
	}

}
