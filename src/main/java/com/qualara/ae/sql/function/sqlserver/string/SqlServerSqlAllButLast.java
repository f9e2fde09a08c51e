/*
 * Keeps all but the last n characters of a string, with n as operand 0 and the string as operand
 * 1.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlAllButLast extends SqlFunctionDef {
	
	/**
	 * n=0 returns the string, and a negative n or one over the byte-derived length gives NULL.
	 * Otherwise 'abcde' with n=2 takes LEFT of 3, giving 'abc'.
	 */
	private static final String SQL_ALLBUTLAST = "(CASE WHEN (%s)=0  THEN (%s)"
			+ " WHEN ((DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) <(%s) OR (%s)<0) "
			+ "THEN NULL ELSE {fn LEFT(%s, (DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) - (%s))} END)";
	public String toSql() {
		String frequence = args.get(0).toSql();
		String str = args.get(1).toSql();
		return String.format(SQL_ALLBUTLAST,frequence,str,str,str,frequence,frequence,str,str,str,frequence);
	}

	@Override
	public String getName() {
		return "allButLast";
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Func;
	}

}
