/*
 * Builds an expression counting list items greater than a first value, with each item on the left
 * of its > test. A NULL first value makes the whole result NULL. A second argument typed Nothing
 * returns an always-NULL expression instead.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountGreaterThan extends SqlFunctionDef {

	private static final String SQL_COUNTGREATERTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTGREATERTHAN_SUB_CASE = " CASE WHEN (%s)>(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTGREATERTHAN_PLUS = " + ";
	private static final String SQL_COUNTGREATERTHAN_END = " END ";
	private static final String SQL_COUNTGREATERTHAN_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

	@Override
	public String getName() {
		return "countGreaterThan";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTGREATERTHAN_MAIN_CASE, firstArg.toSql()));
		// This check comes after the opening CASE is appended, so that text is dropped on this
		// path.
		if (args.get(1).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTGREATERTHAN_LIST_IS_NULL;
		}
		String list = args.get(1).toSql();
		// The outer characters are removed and the rest is split on top-level commas. For example, "(a,b)"
		// gives a and b.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// Example with first value 5 and list (3,7,9): the terms 0, 1 and 1 sum to 2. The
			// first argument's SQL is repeated for each item, and + is added only between items.
			sb.append(String.format(SQL_COUNTGREATERTHAN_SUB_CASE, array[i], firstArg.toSql()));
			if (i < array.length - 1) {
				sb.append(SQL_COUNTGREATERTHAN_PLUS);
			}
		}
		sb.append(SQL_COUNTGREATERTHAN_END);
		return sb.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
