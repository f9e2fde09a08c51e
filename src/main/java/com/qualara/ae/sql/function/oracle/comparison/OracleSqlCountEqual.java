/*
 * Builds an expression counting how many list items equal a first value. An outer CASE yields NULL
 * when that value is NULL. Otherwise it sums one CASE per item, each giving 0 or 1. A second
 * argument typed Nothing short-circuits to an always-NULL expression.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountEqual extends SqlFunctionDef {
	
	private static final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTEQUAL_END = " END ";
	private static final String SQL_COUNTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

	@Override
	public String getName() {
		return "countEqual";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg.toSql()));
		// This return discards the opening CASE already in the builder, so the result is only the
		// constant NULL expression.
		if (args.get(1).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTEQUAL_LIST_IS_NULL;
		}
		// Strip the enclosing brackets of the list and split it into its items
		String list = args.get(1).toSql();
		// Drops the first and last characters and splits on top-level commas. For example, "(1,2,3)" gives
		// three items.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// The first argument's SQL is repeated in every term, and + goes only between terms.
			// Example with x=2 and list (1,2,2): 0 + 1 + 1 = 2. A NULL item gives 0 because = with
			// NULL is not true.
			sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i], firstArg.toSql()));
			if (i < array.length - 1) {
				sb.append(SQL_COUNTEQUAL_PLUS);
			}
		}
		sb.append(SQL_COUNTEQUAL_END);
		return sb.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
