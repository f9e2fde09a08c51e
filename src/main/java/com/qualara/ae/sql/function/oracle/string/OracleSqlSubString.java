/*
 * Translates subString into an Oracle CASE that extracts a run of characters from a 0-based start.
 * toSql requires exactly three arguments typed Int, Int and Str, checked in order, and fills
 * SQL_SUBSTRING with their SQL text, repeating each where needed.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlSubString extends
		SqlFunctionDef
{
	// The 1st arg is int position , the second is int length , the third is
	// string value

	private static final String SQL_SUBSTRING = "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s)> LENGTH(%s) THEN NULL ELSE SUBSTR(%s, %s+1, %s) END";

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
			String pos = args.get(0).toSql();

			String len = args.get(1).toSql();
			String strArg = args.get(2).toSql();
			// The eight slots take pos, len, pos, len, string, string, pos, len in that order.
			return String.format(SQL_SUBSTRING, pos, len, pos, len, strArg,
					strArg, pos, len);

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
		return "subString";
	}
}
