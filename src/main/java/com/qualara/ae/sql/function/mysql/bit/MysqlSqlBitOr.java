/*
 * Renders a two-argument MySQL bitwise OR of Int arguments. It reports Int as the result type
 * without looking at the arguments. toSql checks the count, then the first and second argument
 * types, and only then renders.
 */
package com.qualara.ae.sql.function.mysql.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlBitOr extends SqlFunctionDef {

	/**
	 * Arguments rendered as "a" and "b" give "(a|b)".
	 */
	private static String SQL_BITOR = "(%s|%s)";
	
	public String toSql() {
		if(args != null && args.size() == 2) {
			// ensure arg1,arg2 is Int type
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			// The first argument is checked before the second, so when both are wrong the error
			// names position "1".
			if(type!=SqlArgumentDef.SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));
			
			type = args.get(1).getSqlType();
			if(type!=SqlArgumentDef.SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
			
			String value1 = args.get(0).toSql();
			String value2 = args.get(1).toSql();
			return String.format(SQL_BITOR, value1,value2);
		}
		else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		// Returns Int even for arguments that toSql would reject, so a type lookup alone never
		// fails.
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitOr";
	}

}
