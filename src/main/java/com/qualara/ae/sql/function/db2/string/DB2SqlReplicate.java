/*
 * Builds a DB2 SQL expression that repeats a string a given number of times. It takes the count as
 * the first argument and the string as the second.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlReplicate extends SqlFunctionDef {
	
	/**
	 * DB2's REPEAT takes the string first and the count second, the reverse of this function's
	 * argument order.
	 */
	private static final String SQL_REPLICATE="REPEAT(%s, %s)";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Int)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));
		
		// The swap here maps replicate(3, 'ab') to REPEAT('ab', 3), which yields 'ababab'.
		String val = args.get(1).toSql();
		String len = args.get(0).toSql();

		return String.format(SQL_REPLICATE, val, len);
		
	}

	@Override
	public String getName() {
		return "replicate";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

}
