/*
 * Builds a SQL CASE expression giving the mean of the non-null items of one list argument. It
 * returns NULL when every item is NULL; otherwise it divides the sum of the non-null items by how
 * many are non-null. One loop fills three buffers in parallel, and they are then joined into the
 * final expression.
 */
package com.qualara.ae.sql.function.sybaseiq.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Compute the mean of the non-null values in a set of fields.
 */
public class SybaseIQSqlMeanN extends SqlFunctionDef {

	private final String SQL_MEAN_N_START  = "CASE WHEN ";
	private final String SQL_MEAN_N_ISNULL = "(%s) IS NULL";
	private final String SQL_MEAN_N_AND    = " AND ";
	private final String SQL_MEAN_N_CASE   = "CASE WHEN (%s) IS NULL THEN 0 ELSE CAST(%s AS DOUBLE) END";
	private final String SQL_MEAN_N_CASE2  = "CASE WHEN (%s) IS NULL THEN 0 ELSE 1 END";
	private final String SQL_MEAN_N_ELSE   = " THEN NULL ELSE ";
	private final String SQL_MEAN_N_LEFT   = "( ";
	private final String SQL_MEAN_N_PLUS   = " + ";
	private final String SQL_MEAN_N_RIGHT  = " )";

	@Override
	public String toSql() {
		if (null == args ||args.size() != 1)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		// sb_case collects the AND-joined all-null test and finally the whole expression, sb_else
		// the sum with each NULL counted as 0, and sb_divide a 1 for each non-null item.
		StringBuffer sb_case = new StringBuffer();
		StringBuffer sb_else = new StringBuffer();
		StringBuffer sb_divide = new StringBuffer();
		String listSet = args.get(0).toSql();

		// The outer delimiters are stripped and items are split on top-level commas, so an item containing a
		// comma inside brackets or quotes stays whole.
		listSet = listSet.substring(1, listSet.length()-1);
		String[] array = ListSqlArgumentDef.splitTopLevel(listSet);
		sb_case.append(SQL_MEAN_N_START);
		int len = array.length;
		for(int index = 0; index < len; index++){
			sb_case.append(String.format(SQL_MEAN_N_ISNULL, array[index]));
			// Each value is cast to DOUBLE, so the division is done on DOUBLE values rather than
			// whole numbers.
			sb_else.append(String.format(SQL_MEAN_N_CASE, array[index], array[index]));
			sb_divide.append(String.format(SQL_MEAN_N_CASE2, array[index]));
			// Separators go only between items, so the last item leaves no trailing AND or +.
			if(index != len-1){
				sb_case.append(SQL_MEAN_N_AND);
				sb_else.append(SQL_MEAN_N_PLUS);
				sb_divide.append(SQL_MEAN_N_PLUS);
			}

		}
		// For a=2, b NULL and c=4 the result is (2 + 0 + 4) / (1 + 0 + 1) = 3. The all-null branch
		// keeps the denominator from being 0.
		sb_case.append(SQL_MEAN_N_ELSE)
			   .append(SQL_MEAN_N_LEFT)
			   .append(sb_else.toString())
			   .append(SQL_MEAN_N_RIGHT)
			   .append(" / ")
			   .append(SQL_MEAN_N_LEFT)
			   .append(sb_divide.toString())
			   .append(SQL_MEAN_N_RIGHT)
			   .append(" END");
		return sb_case.toString();
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "meanN";
	}
}
