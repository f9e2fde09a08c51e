/*
 * Builds an Oracle comparison that holds when the first argument's SQL is strictly less than the
 * second's, reported as Bool.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class OracleSqlDateBefore extends SqlFunctionDef {
	private static String FORMATTER = "%s < %s";

	@Override
	public String toSql() {
		// Needs at least two arguments, or get throws IndexOutOfBoundsException; any beyond the
		// second are ignored. Equal values give false because the operator is strict.
		List<SqlArgumentDef> args = this.args;
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		return String.format(FORMATTER, value0, value1);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	/**
	 * Returns the name of this function.
	 * 
	 * @return The name of the current function.
	 */
	@Override
	public String getName() {
		return "dateBefore";
	}

}
