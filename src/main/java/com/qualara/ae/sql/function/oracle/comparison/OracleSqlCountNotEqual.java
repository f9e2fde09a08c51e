/*
 * Builds an expression counting list items that differ from a first value. It returns NULL when
 * that value is NULL, and an always-NULL expression when the list is typed Nothing.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountNotEqual extends SqlFunctionDef {
	
	private static final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTNOTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTNOTEQUAL_END = " END ";
	private static final String SQL_COUNTNOTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

	@Override
	public String getName() {
		return "countNotEqual";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		SqlArgumentDef firstArg = args.get(0);
		sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, firstArg.toSql()));
		if (args.get(1).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTNOTEQUAL_LIST_IS_NULL;
		}
		String list = args.get(1).toSql();
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// Each item is inserted twice, once for its own NULL test, so a NULL item counts as
			// different even though <> with NULL is not true. Example with x=5 and list (5, NULL,
			// 7): 0 + 1 + 1 = 2.
			sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, array[i],array[i], firstArg.toSql()));
			if (i < array.length - 1) {
				sb.append(SQL_COUNTNOTEQUAL_PLUS);
			}
		}
		sb.append(SQL_COUNTNOTEQUAL_END);
		return sb.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
