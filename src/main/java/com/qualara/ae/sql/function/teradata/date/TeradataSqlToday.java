/*
 * Registers the function named today with result type Str, but toSql always throws the
 * unsupported-string error. No Teradata SQL is produced for it, whatever arguments are given.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlToday extends SqlFunctionDef
{
	public String toSql()
	{
		throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
	}

	public SqlType getSqlType() 
	{
		return SqlType.Str;
	}
	
	@Override
	public String getName()
	{
		return "today"; //$NON-NLS-1$
	}
}
