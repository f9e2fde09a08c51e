/*
 * Takes the last n characters of a string through RIGHT.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlEndString extends SqlFunctionDef {
	
	private static final String SQL_ENDSTRING = "{fn RIGHT(%s, %s)} ";
	
	public String toSql() {
		// The operands are swapped: operand 1 is the string and operand 0 the count, so (3,
		// 'abcdef') gives 'def'.
		return String.format(SQL_ENDSTRING,args.get(1).toSql(),args.get(0).toSql());
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public String getName() {
		return "endString";
	}

}
