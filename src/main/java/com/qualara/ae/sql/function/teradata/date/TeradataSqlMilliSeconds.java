/*
 * Declares milliseconds as an Int function but never produces SQL: toSql throws a
 * SqlFunctionException with COULD_NOT_SUPPORT_MILLISECONDS whatever arguments it is given.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for milliseconds.
 */
public class TeradataSqlMilliSeconds extends SqlFunctionDef {
	@Override
	public String toSql() {
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_MILLISECONDS, new Object[] { }));
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "milliseconds";
	}

}
