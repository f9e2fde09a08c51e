/*
 * Drops the first n characters of a string, with n as operand 0 and the string as operand 1.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlAllButFirst extends SqlFunctionDef {
	
	/**
	 * The character count is the byte length divided by the first character's byte length. For
	 * example, 'abcde' with n=2 gives 5-2=3, and RIGHT yields 'cde'. n=0 returns the string
	 * unchanged, while a negative n or one above the count gives NULL.
	 */
	private static final String SQL_ALLBUTFIRST = "(CASE WHEN (%s)=0  THEN (%s) "
			+ " WHEN ((DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) <(%s) OR (%s)<0) "
			+ "THEN NULL ELSE {fn RIGHT(%s, (DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0))  - (%s))} END)";
	public String toSql() {
		String frequence = args.get(0).toSql();
		String str = args.get(1).toSql();
		return String.format(SQL_ALLBUTFIRST,frequence,str,str,str,frequence,frequence,str,str,str,frequence);
	}


	@Override
	public String getName() {
		return "allButFirst";
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Func;
	}

}
