package com.qualara.ae.sql.function.contexts;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Because user-missing not exposed in Database,so all pushback functions which
 * 
 * contain this function could only run in local node.
 * 
 * 
 */
public class SqlIsUserMissing extends SqlFunctionDef
{

	@Override
	public String toSql()
	{
		// Always throws, so any expression containing isUserMissing cannot be pushed back to the
		// database.
		throw new SqlFunctionException(new LocMsg(
				SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
				new Object[]
				{ "isUserMissing", "All Database" }));
	}

	@Override
	public SqlType getSqlType()
	{
		return SqlType.Bool;
	}

	@Override
	public String getName()
	{
		return "isUserMissing";
	}
}
