/*
 * Renders strMember as STRPOS minus one. This gives the 0-based position of the first argument
 * inside the second, or -1 when STRPOS returns 0 for no match.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlStrMember extends SqlFunctionDef {
	private static final String SQL_STRMEMBER = "(STRPOS( %s,%s) - 1)";

	@Override
	public String toSql() {	
		return String.format(SQL_STRMEMBER, args.get(1).toSql(), args.get(0).toSql());
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "strMember"; //$NON-NLS-1$
	}

}
