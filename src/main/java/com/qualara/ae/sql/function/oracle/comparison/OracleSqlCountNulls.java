/*
 * Builds a sum counting the NULL items of a single list argument, with one CASE per item giving 1
 * for NULL and 0 otherwise, and no outer CASE. A list typed Nothing returns an always-NULL
 * expression.
 */
package com.qualara.ae.sql.function.oracle.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlCountNulls extends SqlFunctionDef {

	private static final String SQL_COUNTNULLS_CASE = " CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTNULLS_PLUS = " + ";
	private static final String SQL_COUNTNULLS_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

	@Override
	public String getName() {
		return "countNulls";
	}

	@Override
	public String toSql() {
		StringBuffer sb = new StringBuffer();
		if (args.get(0).getSqlType() == SqlType.Nothing) {
			return SQL_COUNTNULLS_LIST_IS_NULL;
		}
		String list = args.get(0).toSql();
		// The enclosing characters are stripped and the rest is split on top-level commas. For example,
		// "(a,b,c)" gives three CASE terms.
		String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
		for (int i = 0; i < array.length; i++) {
			// Example with list (a, NULL, NULL): 0 + 1 + 1 = 2. Plus signs go only between terms,
			// and the sum is returned unbracketed.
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
