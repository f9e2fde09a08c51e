/*
 * Builds a SQL CASE expression giving the sum of the non-null items of one list argument. It
 * returns NULL when every item is NULL; otherwise it adds the items with each NULL counted as 0
 * and each value cast to DOUBLE. One loop fills two buffers in parallel, the all-null test and the
 * sum, which are then joined.
 */
package com.qualara.ae.sql.function.sybaseiq.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sum the non-null values in a set of fields.
 */
public class SybaseIQSqlSumN extends SqlFunctionDef {

	 private final String SQL_SUM_N_START  = "CASE WHEN ";
	 private final String SQL_SUM_N_ISNULL = "(%s) IS NULL";
	 private final String SQL_SUM_N_AND    = " AND ";
	 private final String SQL_SUM_N_CASE   = "CASE WHEN (%s) IS NULL THEN 0 ELSE CAST(%s AS DOUBLE) END";
	 private final String SQL_SUM_N_ELSE   = " THEN NULL ELSE ";
	 private final String SQL_SUM_N_LEFT   = "( ";
	 private final String SQL_SUM_N_PLUS   = " + ";
	 private final String SQL_SUM_N_RIGHT  = " )";

	@Override
	public String toSql() {
		if (null == args ||args.size() != 1)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		// sb_case holds the AND-joined all-null test and finally the whole expression, while
		// sb_else holds the +-joined terms.
		StringBuffer sb_case = new StringBuffer();
		StringBuffer sb_else = new StringBuffer();

		String listSet = args.get(0).toSql();
		// The outer delimiters are stripped and items are split on top-level commas, so an item containing a
		// comma inside brackets or quotes stays whole.
		listSet = listSet.substring(1, listSet.length()-1);
		String[] array = ListSqlArgumentDef.splitTopLevel(listSet);
		sb_case.append(SQL_SUM_N_START);
			   int len = array.length;
		for(int index = 0; index < len; index++){
			sb_case.append(String.format(SQL_SUM_N_ISNULL, array[index]));
			sb_else.append(String.format(SQL_SUM_N_CASE, array[index], array[index]));
			// Separators are placed only between items, so a single item yields no trailing AND or
			// +.
			if(index != len-1){
				sb_case.append(SQL_SUM_N_AND);
				sb_else.append(SQL_SUM_N_PLUS);
			}
		}
		// For a=2 and b NULL the result is ( 2 + 0 ) = 2.0, while a and b both NULL yield NULL
		// rather than 0.
		sb_case.append(SQL_SUM_N_ELSE)
			   .append(SQL_SUM_N_LEFT)
			   .append(sb_else.toString())
			   .append(SQL_SUM_N_RIGHT)
			   .append(" END");
		return sb_case.toString();
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "sumN";
	}

}
