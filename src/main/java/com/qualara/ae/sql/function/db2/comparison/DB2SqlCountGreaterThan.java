/*
 * Builds DB2 SQL that counts the list elements greater than a given value. Either argument typed
 * Nothing gives a NULL integer; otherwise the value's SQL appears in an outer NULL check and in
 * one 0/1 CASE term per element, and the terms are summed.
 */
package com.qualara.ae.sql.function.db2.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The definition of SQL set function: countGreaterThan
 * 
 */
public class DB2SqlCountGreaterThan extends SqlFunctionDef {

	private static final String SQL_COUNTGREATERTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
	private static final String SQL_COUNTGREATERTHAN_SUB_CASE = " CASE WHEN (%s)>(%s) THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTGREATERTHAN_PLUS = " + ";
	private static final String SQL_COUNTGREATERTHAN_END = " END ";
	private static final String SQL_COUNTGREATERTHAN_NULL = "CAST(%s AS INTEGER)";

	@Override
	public String toSql() {
		 if (args != null && args.size() == 2) {

			// Argument 0 is tested first, so when both arguments are typed Nothing, the CAST wraps
			// argument 0's SQL.
			if (args.get(0).getSqlType() == SqlType.Nothing) {
				return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(0).toSql());
			}

			if (args.get(1).getSqlType() == SqlType.Nothing) {
				return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(1).toSql());
			}
			StringBuffer sb = new StringBuffer();
			String firstArg = args.get(0).toSql();
			sb.append(String.format(SQL_COUNTGREATERTHAN_MAIN_CASE, firstArg));
			String list = args.get(1).toSql();
			// The list SQL loses one character at each end before splitTopLevel breaks it into
			// element SQL strings.
			String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
			for (int i = 0; i < array.length; i++) {
				// The element goes on the left of >, so for value 5 and list (3,7,9) the terms are
				// 0+1+1, giving 2; a NULL element adds 0.
				sb.append(String.format(SQL_COUNTGREATERTHAN_SUB_CASE, array[i], firstArg));
				// The separator is added only while more terms follow, so the sum never ends in a
				// dangling plus.
				if (i < array.length - 1) {
					sb.append(SQL_COUNTGREATERTHAN_PLUS);
				}
			}
			sb.append(SQL_COUNTGREATERTHAN_END);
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
		return "countGreaterThan";
	}
}
