/*
 * Turns isTime into a constant Bool predicate, chosen by whether the first argument is declared as
 * Time.
 */
package com.qualara.ae.sql.function.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlIsTime extends SqlFunctionDef {
	
	private boolean isValidType = false;
	private final String SQL_ISTIME = "%s";

	public String toSql() {
		
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		// Only Time matches, so a Timestamp argument produces "(1=2)" here, although isDateTime
		// accepts it.
		if(type == SqlArgumentDef.SqlType.Time){
			isValidType = true;
		}
		
		return isValidType ? String.format(SQL_ISTIME, "(1=1)") : String.format(SQL_ISTIME, "(1=2)");
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isTime";
	}
}
