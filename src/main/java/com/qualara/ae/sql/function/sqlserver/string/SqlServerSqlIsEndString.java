/*
 * Tests whether the second Str operand ends with the first and returns an Int position. toSql
 * checks the count and both types before formatting, and each operand's SQL appears several times
 * in the result.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlIsEndString extends SqlFunctionDef {
	
	/**
	 * Gives NULL if either operand is NULL. Otherwise it returns the zero-based start of the
	 * suffix, so 'lo' in 'hello' gives 5-2=3, or -1 when the suffix is absent.
	 */
	private static final String SQL_ISENDSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL "
			+ "WHEN ({fn RIGHT(%s,{fn LENGTH(%s)})}=%s) THEN "
			+ "({fn LENGTH(%s)}-{fn LENGTH(%s)}) ELSE -1 END)";

	public String toSql() {
		if(args != null && args.size() == 2) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if(type != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Str,type,"1"));
			}
			type = args.get(1).getSqlType();
			if(type != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Str,type,"2"));
			}
			// In the placeholder order, operand 0 is the suffix and operand 1 is the string being
			// searched.
			return String.format(SQL_ISENDSTRING,args.get(0).toSql(),args.get(1).toSql(),args.get(1).toSql(),
					args.get(0).toSql(),args.get(0).toSql(),args.get(1).toSql(),args.get(0).toSql());
		}else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "isEndString";
	}

}
