/*
 * Renders length(s) as a direct LENGTH call on the first argument's SQL, with an Int result.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlLength extends SqlFunctionDef {
	private static final String SQL_LENGTH = "LENGTH(%s)";

	@Override
	public String toSql() {
		// Only the first argument is read, and any others are ignored.
		return String.format(SQL_LENGTH, args.get(0).toSql());
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "length"; //$NON-NLS-1$
	}

}
