/*
 * Produces SQL Server less-than text for two operands. The count is checked before the types
 * because the types are read at indexes 0 and 1. A failed check of either kind throws
 * SqlFunctionException instead of returning SQL.
 */
package com.qualara.ae.sql.function.sqlserver.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLt;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlLt extends SqlLt {
	private final String SQL_LT="((%s) < (%s))";

	@Override
	public String toSql() {
		if(args.size() == 2) {
			SqlArgumentDef.SqlType sqlType1 = args.get(0).getSqlType();
			SqlArgumentDef.SqlType sqlType2 = args.get(1).getSqlType();
			if(vlaidationType(sqlType1, sqlType2)) {
				return String.format(SQL_LT, args.get(0).toSql(),args.get(1).toSql());
			}else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
			}
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

}
