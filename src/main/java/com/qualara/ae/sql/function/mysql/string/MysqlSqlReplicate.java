/*
 * Renders a two-argument replicate as MySQL REPEAT, typed as a string.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class MysqlSqlReplicate extends SqlFunctionDef {

	private static final String SQL_REPLICATE = "REPEAT(%s, %s)";

	public String toSql() {
		 // The arguments are swapped: the first is the count and the second the text, so (3, 'ab')
		 // renders REPEAT('ab', 3).
		 return String.format(SQL_REPLICATE, args.get(1).toSql(), args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "replicate";
	}

}
