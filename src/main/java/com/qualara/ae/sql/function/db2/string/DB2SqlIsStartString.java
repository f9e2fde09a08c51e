/*
 * Builds a DB2 SQL expression that returns 1 when the second string argument starts with the
 * first, 0 when it does not, and NULL when the LOCATE lookup yields NULL. After checking for
 * exactly two string arguments, toSql fills a CASE template with their SQL.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlIsStartString extends SqlFunctionDef {
	
	/**
	 * LOCATE searches for the first argument within the second, and a hit at position 1 means a
	 * prefix. So 'he' in 'hello' gives 1, while 'lo' (found at 4) or no match (0) gives 0.
	 */
	private static final String SQL_ISSTARTSTRING = "(CASE WHEN LOCATE(%s, %s, CODEUNITS32) = 1 THEN 1 WHEN LOCATE(%s, %s, CODEUNITS32) IS NULL THEN NULL ELSE 0 END)";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

			
		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));

		// Placeholders alternate prefix and text because the template calls LOCATE twice.
		return String.format(SQL_ISSTARTSTRING, args.get(0).toSql(), args.get(1).toSql(), args.get(0).toSql(), args.get(1).toSql());
		
	}

	@Override
	public String getName() {
		return "isStartString";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
