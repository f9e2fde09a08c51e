/*
 * Provides a milliseconds function entry whose toSql always throws, so no SQL is ever produced for
 * it on Netezza. getSqlType still reports Int.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

// Netezza do not support milliseconds which will result in the failure of evaluation
public class NetezzaSqlMilliSeconds extends SqlFunctionDef {
	
	public NetezzaSqlMilliSeconds() {
	}
	
	@Override
	public String getName() {
		return "milliseconds";
	}
	
	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlType.Int;
	}
	
	@Override
	public String toSql() {
		// The exception names the unsupported call and the target database, so callers see why the
		// translation failed.
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,"MILLISECONDS(timestamp)","Netezza"));
	}
}
