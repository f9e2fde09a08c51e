/*
 * Renders replicate as Netezza REPEAT. The second argument goes into REPEAT's first slot and the
 * first argument into its count slot, so the order is reversed.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class NetezzaSqlReplicate extends SqlFunctionDef {
	private static final String SQL_REPLICATE = "REPEAT(%s, %s)";

	@Override
	public String toSql() {
		return String.format(SQL_REPLICATE, args.get(1).toSql(), args.get(0).toSql());
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "replicate"; //$NON-NLS-1$
	}

}
