/*
 * Builds Oracle SQL that repeats a string a given number of times. toSql requires an Int count and
 * a Str value, then emits a literal chain of concatenations when the count's SQL text is an
 * integer literal, and an RPAD expression otherwise.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlReplicate extends
		SqlFunctionDef
{
	/**
	 * Pads the string with copies of itself to count times its length: 2 and 'ab' give RPAD('ab',
	 * (2)*LENGTH('ab'), 'ab') = 'abab'.
	 */
	private static final String SQL_REPLICATE = "RPAD(%s, (%s)*LENGTH(%s), %s)";
	/**
	 * Keeps a NULL string yielding NULL, since Oracle's || treats NULL as empty.
	 */
	private static final String SQL_REPLICATE_1 = "CASE WHEN %s IS NULL OR %s IS NULL THEN NULL ELSE %s END";
	private static final String CONCAT = " || ";

	public String toSql()
	{
		if (args != null && args.size() == 2)
		{
			SqlType type = args.get(0).getSqlType();
			if (type != SqlType.Int)
			{
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
								SqlType.Int, type, "1" }));
			}
			type = args.get(1).getSqlType();
			if (type != SqlType.Str)
			{
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {
								SqlType.Str, type, "2" }));
			}

			String intArg = args.get(0).toSql();
			String strArg = args.get(1).toSql();

			int replicateNum = 0;
			try
			{
				// Succeeds only when the count's SQL text is a plain integer literal; a column or
				// expression throws and takes the RPAD form.
				replicateNum = Integer.parseInt(intArg);
			}
			catch (RuntimeException e)
			{
				// count is not a literal, let the database compute the padding
				return String.format(SQL_REPLICATE, strArg, intArg, strArg,
						strArg);
			}

			// A zero or negative literal count yields the SQL NULL literal.
			if (replicateNum <= 0)
			{
				return "NULL";
			}
			StringBuffer sb = new StringBuffer();
			sb.append(strArg);
			// Starts at 1 because the first copy is already appended, so 3 and 'x' give 'x' || 'x'
			// || 'x'.
			for (int count = 1; count < replicateNum; count++)
			{
				sb.append(CONCAT).append(strArg);
			}
			return String.format(SQL_REPLICATE_1, strArg, intArg, sb.toString());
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

		return "replicate";
	}
}
