/*
 * Renders startString as a SUBSTR that starts at position 1. The string comes from the second
 * argument and the length from the first.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlStartString extends SqlFunctionDef {
	private static final String SQL_SQLSTARTSTRING = "SUBSTR(%s,1, %s)";

	@Override
	public String toSql() {
		// Argument order is reversed between the call and the template.
		return String.format(SQL_SQLSTARTSTRING, args.get(1).toSql(), args.get(0).toSql());
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "startString"; //$NON-NLS-1$
	}

}
