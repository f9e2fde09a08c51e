/*
 * Builds a SQL CASE expression giving the smallest non-null item of one list argument, or NULL
 * when every item is NULL. Each item gets one WHEN branch that holds when the item is non-null and
 * no later item is smaller, so the first branch that matches picks the minimum.
 */
package com.qualara.ae.sql.function.sybaseiq.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlMinN extends SqlFunctionDef {

	 private final String SQL_MIN_N_START  =    "CASE";
	 private final String SQL_MIN_N_WHEN  =     " WHEN (%s) IS NOT NULL";
	 private final String SQL_MIN_N_AND  =      " AND ((%s) IS NULL OR (%s)<=(%s))";
	 private final String SQL_MIN_N_THEN  =     " THEN (%s)";
	 private final String SQL_MIN_N_END  =      " ELSE NULL END";

	@Override
	public String toSql() {
		if (null == args ||args.size() != 1)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		StringBuffer sb = new StringBuffer();
		String listSet = args.get(0).toSql();
		// The outer delimiters are stripped and items are split on top-level commas, so an item containing a
		// comma inside brackets or quotes stays whole.
		listSet = listSet.substring(1, listSet.length()-1);
		String[] array = ListSqlArgumentDef.splitTopLevel(listSet);
		sb.append(SQL_MIN_N_START);
		for (int i = 0; i < array.length; i++) {
			sb.append(String.format(SQL_MIN_N_WHEN, array[i]));
			for (int j = i+1; j < array.length; j++) {
				// Item i is compared only with later items j, because earlier items have already
				// failed their own branch. For a=5, b=3 and c NULL, a's branch fails (5<=3 is
				// false) and b's branch gives 3. On ties the earliest item wins.
				sb.append(String.format(SQL_MIN_N_AND, array[j], array[i], array[j]));
			}
			sb.append(String.format(SQL_MIN_N_THEN, array[i]));
		}
		sb.append(SQL_MIN_N_END);
		return sb.toString();
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "minN";
	}

}
