/*
 * Builds a DB2 SQL expression returning the last character of a string argument, or NULL for an
 * empty string.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlLast extends SqlFunctionDef {
	
	/**
	 * The CODEUNITS32 length is also the position of the final character: for 'abc' it is 3, and
	 * SUBSTRING('abc', 3, 1) gives 'c'. The empty-string case is caught first.
	 */
	private static final String SQL_LAST="CASE WHEN CHARACTER_LENGTH(%s, CODEUNITS32) = 0 THEN NULL ELSE SUBSTRING(%s, CHARACTER_LENGTH(%s,CODEUNITS32), 1,CODEUNITS32) END";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 1))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
				
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));

		// The argument's SQL is rendered once and reused for all three placeholders.
		String arg = args.get(0).toSql();

		return String.format(SQL_LAST, arg, arg, arg);
		
	}

	@Override
	public String getName() {
		return "last";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Str;
	}

}
