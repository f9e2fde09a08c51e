package com.qualara.ae.sql.function.sqlserver.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlMinN extends SqlFunctionDef {
	
	private final String SQL_MIN_N_START = "CASE";
	
	private final String SQL_MIN_N_WHEN = " WHEN (%s) IS NOT NULL";
	
	private final String SQL_MIN_N_AND = " AND ((%s) IS NULL OR (%s)<=(%s))";
	
	private final String SQL_MIN_N_THEN = " THEN (%s)";
	
	private final String SQL_MIN_N_END = " ELSE NULL END";

	public String toSql() {
		
		StringBuffer sb = new StringBuffer();
		String listSet = args.get(0).toSql();
		// Strips the first and last character of the list SQL and splits on top-level commas, so "(a,b,c)"
		// yields a, b, c.
		String[] values = ListSqlArgumentDef.splitTopLevel(listSet.substring(1,listSet.length()-1));
		
		sb.append(SQL_MIN_N_START);
		// For values a,b,c this emits WHEN a IS NOT NULL AND (b null or a<=b) AND (c null or a<=c)
		// THEN a, and likewise for b, so nulls are skipped.
		for(int i = 0;i<values.length;i++) {
			sb.append(String.format(SQL_MIN_N_WHEN, values[i]));
			for(int j = i + 1;j<values.length;j++) {
				sb.append(String.format(SQL_MIN_N_AND, values[j],values[i],values[j]));
			}
			sb.append(String.format(SQL_MIN_N_THEN, values[i]));
		}
		sb.append(SQL_MIN_N_END);
		
		return sb.toString();
	}

	/**
	 * Only a Str-typed list argument is accepted, and the result is reported as Real.
	 */
	public SqlArgumentDef.SqlType getSqlType() {
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		if(type == SqlArgumentDef.SqlType.Str) {
			return SqlArgumentDef.SqlType.Real;
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,type));
	}

	@Override
	public String getName() {
		return "minN";
	}

}
