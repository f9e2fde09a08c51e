package com.qualara.ae.sql.function.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlMeanN extends SqlFunctionDef {

	private final String SQL_MEAN_N_START = "CASE WHEN ";
	private final String SQL_MEAN_N_ISNULL = "(%s) IS NULL";
	private final String SQL_MEAN_N_AND = " AND ";
	private final String SQL_MEAN_N_CASE = "CASE WHEN (%s) IS NULL THEN 0 ELSE (%s) END";
	private final String SQL_MEAN_N_CASE2 = "CASE WHEN (%s) IS NULL THEN 0E0 ELSE 1E0 END";
	private final String SQL_MEAN_N_ELSE = " THEN NULL ELSE ";
	private final String SQL_MEAN_N_LEFT = "( ";
	private final String SQL_MEAN_N_PLUS = " + ";
	private final String SQL_MEAN_N_RIGHT = " )";

	public String toSql() {
		StringBuffer sb_case = new StringBuffer();
		StringBuffer sb_else = new StringBuffer();
		StringBuffer sb_divide = new StringBuffer();

		// The first argument renders as a bracketed comma list, e.g. "(a,b)"; the outer characters
		// are cut and the rest split on top-level commas, so items are emitted untrimmed.
		String listSet = args.get(0).toSql();
		String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));

		sb_case.append(SQL_MEAN_N_START);

		int len = array.length;
		for (int index = 0; index < len; index++) {
			
			sb_case.append(String.format(SQL_MEAN_N_ISNULL, array[index]));
			
			// NULL items add 0 to the sum.
			sb_else.append(String.format(SQL_MEAN_N_CASE, array[index], array[index]));
			
			// Each non-null item adds 1 to the divisor, so it can't be zero once the ELSE branch
			// is reached; the float 1E0 makes the division fractional on every database.
			sb_divide.append(String.format(SQL_MEAN_N_CASE2, array[index]));
			
			// Separators go between items only, never after the last.
			if( index != len-1 ) {
				sb_case.append(SQL_MEAN_N_AND);
				
				sb_else.append(SQL_MEAN_N_PLUS);
				
				sb_divide.append(SQL_MEAN_N_PLUS);
			}
		}
		// Result is NULL only when every item is NULL; otherwise sum of non-null items over their
		// count, e.g. a=4, b=NULL, c=8 gives (4+0+8)/(0+... ) = 12/2 = 6.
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

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "meanN";
	}
}
