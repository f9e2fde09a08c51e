package com.qualara.ae.sql.function.db2.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The definition of SQL set function: countNulls
 * 
 */
public class DB2SqlCountNulls extends SqlFunctionDef {

	private static final String SQL_COUNTNULLS_CASE = " CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END ";
	private static final String SQL_COUNTNULLS_PLUS = " + ";
	private static final String SQL_COUNTNULLS_NULL = "CAST(%s AS INTEGER)";

	@Override
	public String toSql() {
		if (args != null && args.size() == 1) {
			// 1. If argument list is a null list, return a null integer.
			if (args.get(0).getSqlType() == SqlType.Nothing) {
				return String.format(SQL_COUNTNULLS_NULL, args.get(0).toSql());
			}
			StringBuffer sb = new StringBuffer();
			String list = args.get(0).toSql();
			String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
			for (int i = 0; i < array.length; i++) {
				// Each null element adds 1, so "(a,NULL,NULL)" sums to 2.
				sb.append(String.format(SQL_COUNTNULLS_CASE, array[i]));
				if (i < array.length - 1) {
					sb.append(SQL_COUNTNULLS_PLUS);
				}
			}
			// The sum is returned parenthesised so it binds as one term in a larger expression.
			return "(" + sb.toString() + ")";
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
		return "countNulls";
	}
}
