/*
 * Renders MySQL SQL that keeps the bits of the first Int argument that are clear in the second.
 * toSql checks the count, then each argument's type, before rendering. getSqlType repeats the same
 * checks instead of always answering Int.
 */
package com.qualara.ae.sql.function.mysql.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlBitAndNot extends SqlFunctionDef {

	/**
	 * Only the second placeholder is complemented, so arguments "a" and "b" give "(a & ~b)".
	 */
	private static String SQL_BITANDNOT = "(%s & ~%s)";
	
	public String toSql() {
		if(args != null && args.size()==2)
		{
			// ensure arg1 is Int type
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			// A failure names Int as the expected type, the actual type and the 1-based position
			// "1".
			if(type!=SqlArgumentDef.SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));

			// ensure arg2 is Int type
			type = args.get(1).getSqlType();
			if(type!=SqlArgumentDef.SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
			
			String value1 = args.get(0).toSql();
			String value2 = args.get(1).toSql();
			return String.format(SQL_BITANDNOT, value1, value2);
		}
		else{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		// Unlike toSql, any wrong count or type raises the single INVALID_ARG_TYPES message here,
		// so a one-argument list gets a different message than toSql gives it.
		if(args.size() == 2 && 
				args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int && 
				args.get(1).getSqlType() == SqlArgumentDef.SqlType.Int)
			return SqlArgumentDef.SqlType.Int;
		else
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

	@Override
	public String getName() {
		return "bitAndNot";
	}

}
