/*
 * Converts a single argument to string SQL: Str and Chr text passes through unchanged, Int is cast
 * to VARCHAR(20), and any other type raises INVALID_ARG_TYPES.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

//argument can be str or chr or int
public class OracleSqlToString extends
		SqlFunctionDef
{
	/**
	 * Parentheses keep an expression argument whole inside the cast.
	 */
	private static final String TO_STRING_INT = "CAST((%s) AS VARCHAR(20))";

	public String toSql()
	{
		if (args != null)
		{

			SqlType type = args.get(0).getSqlType();
			String arg1 = args.get(0).toSql();
			if (args.size() == 1)
			{
				if (type == SqlType.Str || type == SqlType.Chr)
				{
					return arg1;
				}
				else if (type == SqlType.Int)
				{
					return String.format(TO_STRING_INT, arg1);
				}
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] {}));

			}

		}

		// Reached when args is null or holds more than one argument.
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
		return "toString";
	}

}
