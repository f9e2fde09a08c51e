/*
 * Translates subStringBetween into an Oracle CASE returning the characters from a 0-based start up
 * to, but not including, an end index. toSql requires three arguments typed Int, Int and Str,
 * checked in order, then fills SQL_SUBSTRINGBETWEEN with their SQL text.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlSubStringBetween extends
		SqlFunctionDef
{

	/**
	 * Yields NULL for a negative start, a start after the end, or an end past the string's length;
	 * the length taken is end minus start. For 1, 3, 'abcd': SUBSTR('abcd', 2, 2) = 'bc'.
	 */
	private static final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s>%s OR (%s)>LENGTH(%s) THEN NULL ELSE SUBSTR(%s, %s+1, %s - (%s)) END";

	// The 1st arg is start , the second is end, the third is string value

	public String toSql()
	{

		if (args != null && args.size() == 3)
		{
			SqlType type = args.get(0).getSqlType();
			if (type != SqlType.Int)
			{
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
								SqlType.Int, type, "1" }));
			}
			type = args.get(1).getSqlType();
			if (type != SqlType.Int)
			{
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
								SqlType.Int, type, "2" }));
			}
			type = args.get(2).getSqlType();
			if (type != SqlType.Str)
			{
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
								SqlType.Str, type, "3" }));
			}
			String start = args.get(0).toSql();

			String end = args.get(1).toSql();
			String stringValue = args.get(2).toSql();
			// Nine slots: start, start, end, end, string, string, start, end, start.
			return String.format(SQL_SUBSTRINGBETWEEN, start, start, end, end,
					stringValue, stringValue, start, end, start);

		}

		throw new SqlFunctionException(new LocMsg(
				SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));

	}

	public SqlType getSqlType()
	{
		return SqlType.Str;
	}

	@Override
	public String getName()
	{
		return "subStringBetween";
	}
}
