/*
 * Compiles isDate into a constant SQL predicate: the first argument's declared type decides it,
 * and no row values are examined.
 */
package com.qualara.ae.sql.function.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlIsDate extends SqlFunctionDef {
	
	private boolean isValidType = false;
	private final String SQL_ISDATE = "%s";

	public String toSql() {
		
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		if(type == SqlArgumentDef.SqlType.Date){
			isValidType = true;
		}
		
		// "(1=1)" always holds and "(1=2)" never does, so the check becomes a fixed Bool value in
		// the query.
		return isValidType ? String.format(SQL_ISDATE, "(1=1)") : String.format(SQL_ISDATE, "(1=2)");
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isDate";
	}
}
