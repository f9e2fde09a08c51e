/*
 * Compiles isDateTime into a constant SQL predicate chosen from the first argument's declared
 * type, without inspecting any row values.
 */
package com.qualara.ae.sql.function.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlIsDateTime extends SqlFunctionDef {
	
	private boolean isValidType = false;
	private final String SQL_ISDATETIME = "%s";

	public String toSql() {

		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		// Any of the three temporal types counts, so a Time or Timestamp argument yields "(1=1)"
		// here even though isDate would yield "(1=2)".
		if(type == SqlArgumentDef.SqlType.Date || type == SqlArgumentDef.SqlType.Time || type == SqlArgumentDef.SqlType.Timestamp){
			isValidType = true;
		}
		
		return isValidType ? String.format(SQL_ISDATETIME, "(1=1)") : String.format(SQL_ISDATETIME, "(1=2)");
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isDateTime";
	}
}
