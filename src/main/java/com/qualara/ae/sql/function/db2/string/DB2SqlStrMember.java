/*
 * Builds a DB2 SQL expression giving the 0-based position of a character within a string. It
 * returns -1 when the character is absent and NULL when the character is empty. toSql requires a
 * character, then a string.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlStrMember extends SqlFunctionDef {

	/**
	 * LOCATE gives a 1-based position or 0, so subtracting 1 makes 'l' in 'hello' 3-1=2 and an
	 * absent character -1.
	 */
	private static final String SQL_STRMEMBER = "(CASE WHEN %s='' THEN NULL ELSE (LOCATE(%s, %s,CODEUNITS32) - 1) END)";

	@Override
	public String toSql() {
		
		if((args == null) || (args.size() != 2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		SqlType type = args.get(0).getSqlType();
		if(type != SqlType.Chr)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Chr, type, "1"));
		
		type = args.get(1).getSqlType();
		if(type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));

		String initial = args.get(0).toSql();
		String actual = args.get(1).toSql();

		// The character's SQL fills both the empty-string test and LOCATE's search argument.
		return String.format(SQL_STRMEMBER, initial, initial, actual);
		
	}

	@Override
	public String getName() {
		return "strMember";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
