/*
 * Builds a sum counting the non-NULL items of a single list argument, with one CASE per item
 * giving 0 for NULL and 1 otherwise. Unlike the comparison counts there is no outer CASE. A list
 * typed Nothing returns an always-NULL expression.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountNonNulls extends SqlFunctionDef {

	private static final String SQL_COUNTNULLS_CASE = " CASE WHEN (%s) IS NULL THEN 0 ELSE 1 END ";
	private static final String SQL_COUNTNULLS_PLUS = " + ";
	private static final String SQL_COUNTNULLS_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 1 END)";

	@Override
	public String getName() {
		return "countnonnull";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		if (args.get(0).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTNULLS_LIST_IS_NULL;
		}
		String list = args.get(0).toSql();
		// Removes the first and last characters and splits on top-level commas. For example, "(x,y)" gives
		// two terms.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// Example with list (a, NULL, c): 1 + 0 + 1 = 2. The joined terms are returned without
			// enclosing brackets.
			sb.append(String.format(SQL_COUNTNULLS_CASE, array[i]));
			if (i < array.length - 1) {
				sb.append(SQL_COUNTNULLS_PLUS);
			}
		}
		return sb.toString();
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
