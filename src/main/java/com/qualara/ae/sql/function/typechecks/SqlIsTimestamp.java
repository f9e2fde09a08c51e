/*
 * Turns isTimestamp into a constant Bool predicate chosen from the first argument's declared type.
 */
package com.qualara.ae.sql.function.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlIsTimestamp extends SqlFunctionDef {
	
	private boolean isValidType = false;
	private final String SQL_ISTIMESTAMP = "%s";

	public String toSql() {
		
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		// Only Timestamp matches, so Date or Time arguments produce "(1=2)", while isDateTime
		// would accept them.
		if(type == SqlArgumentDef.SqlType.Timestamp){
			isValidType = true;
		}
		
		// The "%s" template passes the chosen literal through unchanged.
		return isValidType ? String.format(SQL_ISTIMESTAMP, "(1=1)") : String.format(SQL_ISTIMESTAMP, "(1=2)");
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isTimestamp";
	}
}
