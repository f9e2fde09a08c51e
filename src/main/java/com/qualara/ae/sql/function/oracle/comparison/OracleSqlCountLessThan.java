/*
 * Builds an expression counting list items less than a first value, with each item on the left of
 * its < test. A NULL first value makes the result NULL. A second argument typed Nothing gives an
 * always-NULL expression.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountLessThan extends SqlFunctionDef {

	private static final String SQL_COUNTLESSTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTLESSTHAN_SUB_CASE = " CASE WHEN (%s)<(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTLESSTHAN_PLUS = " + ";
	private static final String SQL_COUNTLESSTHAN_END = " END ";
	private static final String SQL_COUNTLESSTHAN_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

	@Override
	public String getName() {
		return "countLessThan";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTLESSTHAN_MAIN_CASE, firstArg.toSql()));
		if (args.get(1).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTLESSTHAN_LIST_IS_NULL;
		}
		String list = args.get(1).toSql();
		// The outer characters are dropped and the rest is split on top-level commas, so "(3,7,9)"
		// yields three items.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// Example with first value 5 and list (3,7,9): 1 + 0 + 0 = 1. The first argument's SQL
			// repeats in every term.
			sb.append(String.format(SQL_COUNTLESSTHAN_SUB_CASE, array[i], firstArg.toSql()));
			if (i < array.length - 1) {
				sb.append(SQL_COUNTLESSTHAN_PLUS);
			}
		}
		sb.append(SQL_COUNTLESSTHAN_END);
		return sb.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
