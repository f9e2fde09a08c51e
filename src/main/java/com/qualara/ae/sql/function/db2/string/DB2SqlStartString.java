/*
 * Builds a DB2 SQL expression returning the first characters of a string. It takes the character
 * count as the first argument and the string as the second.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlStartString extends SqlFunctionDef {
	
	/**
	 * Takes a SUBSTRING from position 1 with the count as its length, measured in CODEUNITS32
	 * characters. So startString(2, 'hello') becomes SUBSTRING('hello', 1, 2, CODEUNITS32), giving
	 * 'he'.
	 */
	private static final String SQL_SQLSTARTSTRING="SUBSTRING(%s, 1, %s,CODEUNITS32)";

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
		
		// The string and the count swap places here to fit the template's order.
		String val = args.get(1).toSql();
		String len = args.get(0).toSql();

		return String.format(SQL_SQLSTARTSTRING, val, len);
		
	}

	@Override
	public String getName() {
		return "startString";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

}
