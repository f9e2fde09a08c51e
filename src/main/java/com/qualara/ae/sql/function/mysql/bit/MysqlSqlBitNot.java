/*
 * Renders the MySQL bitwise complement of a single Int argument, and reports Int as its result
 * type. toSql checks the count and the type before it renders anything.
 */
package com.qualara.ae.sql.function.mysql.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Returns bitnot
 */
public class MysqlSqlBitNot extends SqlFunctionDef {

	// format string used to generate sql
	// %s: arg0
	private static String SQL_BITNOT = "(~%s)";
	
	public String toSql() {
		// A null list, an empty list or more than one argument all end in INVALID_ARG_NUMBER.
		if(args != null && args.size()==1)
		{
			// just check if arg0 is Int
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if(type != SqlArgumentDef.SqlType.Int)
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));
			
			String value1 = args.get(0).toSql();
			// An argument rendered as "a" gives "(~a)". The parentheses keep the complement
			// grouped inside a larger expression.
			return String.format(SQL_BITNOT, value1);
		}
		else{
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitNot";
	}

}
