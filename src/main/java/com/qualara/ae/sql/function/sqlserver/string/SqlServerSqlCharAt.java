/*
 * Returns the character at a zero-based position as Chr-typed SQL Server text. toSql requires
 * exactly two operands, a Str then an Int, and on a mismatch reports the expected type, the actual
 * type and the argument number.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlCharAt extends SqlFunctionDef {
	
	/**
	 * The position is zero-based, so SUBSTRING gets position+1: 'hello' at 1 gives 'e'. A negative
	 * position, or one at or past the length such as 5, gives NULL.
	 */
	private static final String SQL_CHARAT = "(CASE WHEN (%s)<0 OR {fn LENGTH(%s)}<=(%s) "
			+ "THEN NULL ELSE {fn SUBSTRING(%s, %s+1, 1)} END)";

	public String toSql() {
		if(args != null && args.size() == 2) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if(type != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Str,type,"1"));
			}
			type = args.get(1).getSqlType();
			if(type != SqlArgumentDef.SqlType.Int) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Int,type,"2"));
			}
			String str = args.get(0).toSql();
			String position = args.get(1).toSql();
			return String.format(SQL_CHARAT,position,str,position,str,position);
		}else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Chr;
	}

	@Override
	public String getName() {
		return "charAt";
	}

}
