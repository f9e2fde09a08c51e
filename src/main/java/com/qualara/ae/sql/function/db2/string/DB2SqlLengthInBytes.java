/*
 * Builds a DB2 SQL expression for a string's length using LENGTH with no string-unit argument,
 * after checking that exactly one string argument was given.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlLengthInBytes extends SqlFunctionDef {
	
	/**
	 * Unlike DB2SqlLength, no CODEUNITS32 unit is passed here, so for text with multibyte
	 * characters the two results can differ.
	 */
	private static final String SQL_LENGTH = "LENGTH(%s)";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 1))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));

		return String.format(SQL_LENGTH, args.get(0).toSql()); 
		
	}

	@Override
	public String getName() {
		return "lengthInBytes";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
