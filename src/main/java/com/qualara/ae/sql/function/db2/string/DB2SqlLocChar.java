/*
 * Builds a DB2 SQL expression that finds a character within a string, starting from a 0-based
 * position. It returns the 0-based index of the match, or -1 when none is found. It returns NULL
 * when the position lies past the last character or the character is empty. toSql checks for a
 * character, an integer and a string, in that order.
 */
package com.qualara.ae.sql.function.db2.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlLocChar extends SqlFunctionDef {

	/**
	 * For character 'l', position 3 and 'hello': 5-1=4 is not below 3, LOCATE starts at 4 and
	 * finds 4, so 3 is returned. Position 5 gives NULL since 4 < 5.
	 */
	private static final String SQL_LOCCHAR = "CASE WHEN ((CHARACTER_LENGTH(%s, CODEUNITS32)-1) < %s OR (%s)='') THEN NULL ELSE (LOCATE(%s, %s, CAST(%s+1 AS INTEGER),CODEUNITS32)-1) END";

	@Override
	public String toSql() {

		if ((args == null) || (args.size() != 3))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		SqlType type = args.get(0).getSqlType();
		if (type != SqlType.Chr)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Chr, type, "1"));

		type = args.get(1).getSqlType();
		if (type != SqlType.Int)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "2"));

		type = args.get(2).getSqlType();
		if (type != SqlType.Str)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "3"));

		String pattern = args.get(0).toSql();
		String position = args.get(1).toSql();
		String string = args.get(2).toSql();

		// Placeholders follow the template's order, not the argument order: string, position,
		// character twice, string, position.
		return String.format(SQL_LOCCHAR, string, position, pattern, pattern, string, position);

	}

	@Override
	public String getName() {
		return "locChar";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

}
