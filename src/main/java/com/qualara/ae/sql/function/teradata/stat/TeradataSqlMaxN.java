/*
 * Builds a Teradata CASE expression that returns the largest non-null value in a list of
 * expressions. The list arrives as one bracketed SQL string, which toSql strips and splits with
 * splitTopLevel. Each item becomes a WHEN branch that wins when the item is non-null and no later
 * item is larger. If every item is NULL, the result is NULL.
 */
package com.qualara.ae.sql.function.teradata.stat;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;

public class TeradataSqlMaxN extends SqlFunctionDef {

    private final String SQL_MAX_N_START = "CASE";
    private final String SQL_MAX_N_WHEN = " WHEN (%s) IS NOT NULL";
    private final String SQL_MAX_N_AND = " AND ((%s) IS NULL OR (%s)>=(%s))";
    private final String SQL_MAX_N_THEN = " THEN (%s)";
    private final String SQL_MAX_N_END = " ELSE NULL END";

	@Override
	public String toSql() {
		String sql = null;

		if (this.args != null && this.args.size() == 1) {
			
			StringBuffer sb = new StringBuffer();
			
			// the single argument is a bracketed, comma-separated list of expressions
			String listSet = this.args.get(0).toSql();
			
			// Strips the first and last character and splits on commas that are outside brackets
			// and quotes, so an item such as a nested function call stays whole.
			String[] array = splitTopLevel(listSet.substring(1, listSet.length()-1));
			
			sb.append(SQL_MAX_N_START);
			// Branch i compares only with later items, yet the first branch that matches holds the
			// maximum. For example, (3, NULL, 5) fails at 3 because 3>=5 is false, skips NULL, and
			// returns 5. Ties go to the earliest item, and n items produce n(n-1)/2 AND clauses.
			for (int i=0; i<array.length; i++) {
				sb.append(String.format(SQL_MAX_N_WHEN, array[i]));
				for (int j=i+1; j<array.length; j++) {
					sb.append(String.format(SQL_MAX_N_AND, array[j], array[i], array[j]));
				}
				sb.append(String.format(SQL_MAX_N_THEN, array[i]));
			}
			sb.append(SQL_MAX_N_END);
			
			sql = sb.toString();
		
		} else {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
		}

		return sql;
	}

	/**
	 * Commas inside parentheses or quotes do not split, and items are not trimmed, so "a, f(b,c)"
	 * yields "a" and " f(b,c)". An empty string yields one empty item.
	 */
	private static String[] splitTopLevel(String s) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		char quote = 0;
		int start = 0;
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				parts.add(s.substring(start, k));
				start = k + 1;
			}
		}
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;

	}

	@Override
	public String getName() {
		return "maxN";
	}

}
