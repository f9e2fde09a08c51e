/*
 * Renders soundEx as SQL SOUNDEX around the first argument's SQL and reports a Str result type.
 */
package com.qualara.ae.sql.function.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlSoundex extends SqlFunctionDef {
	private static final String SQL_SOUNDEX = "SOUNDEX(%s)";
	
	public String toSql() {
		return String.format(SQL_SOUNDEX, args.get(0).toSql());
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "soundEx";
	}
}
