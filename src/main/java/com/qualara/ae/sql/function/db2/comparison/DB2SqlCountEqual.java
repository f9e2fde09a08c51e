/*
 * Builds DB2 SQL that counts how many elements of a literal list equal a value. toSql first
 * returns a NULL integer if either argument is typed Nothing, then wraps a sum of per-element 0/1
 * CASE terms in an outer CASE that yields NULL when the value is NULL.
 */
package com.qualara.ae.sql.function.db2.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The definition of SQL union set function: countEqual
 * 
 */
public class DB2SqlCountEqual extends SqlFunctionDef {

	private static final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTEQUAL_PLUS = " + ";
	private static final String SQL_COUNTEQUAL_END = " END ";
	private static final String SQL_COUNTEQUAL_NULL = "CAST(%s AS INTEGER)";

	@Override
	public String toSql() {
		 if (args != null && args.size() == 2) {

			// Argument 0 is checked before argument 1, and in each case only that argument's SQL
			// goes into the CAST.
			if (args.get(0).getSqlType() == SqlType.Nothing) {
				return String.format(SQL_COUNTEQUAL_NULL, args.get(0).toSql());
			}

			if (args.get(1).getSqlType() == SqlType.Nothing) {
				return String.format(SQL_COUNTEQUAL_NULL, args.get(1).toSql());
			}
			StringBuffer sb = new StringBuffer();
			String firstArg = args.get(0).toSql();
			sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg));
			String list = args.get(1).toSql();
			// One wrapping character is stripped from each end of the list SQL before splitting it
			// into elements.
			String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
			for (int i = 0; i < array.length; i++) {
				// For value x and list (a,b) the result is CASE WHEN (x) IS NULL THEN NULL ELSE
				// CASE WHEN (a)=(x) THEN 1 ELSE 0 END + CASE WHEN (b)=(x) THEN 1 ELSE 0 END END; a
				// NULL element compares as unknown and adds 0.
				sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i],firstArg));
				// The plus sign goes only between terms, never after the last one.
				if (i < array.length - 1) {
					sb.append(SQL_COUNTEQUAL_PLUS);
				}
			}
			sb.append(SQL_COUNTEQUAL_END);
			return sb.toString();
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "countEqual";
	}
}
