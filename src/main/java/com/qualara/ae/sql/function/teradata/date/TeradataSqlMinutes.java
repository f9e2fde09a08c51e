/*
 * Translates minutes into a Teradata EXTRACT(MINUTE ...) over a single Time or Timestamp argument
 * and types the result as Int.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for minutes.
 */
public class TeradataSqlMinutes extends SqlFunctionDef {
	private final String SQL_MINUTES = "EXTRACT(MINUTE FROM %s)";

	@Override
	public String toSql() {
		// Exactly one argument is accepted; any other count, including none, raises
		// INVALID_ARG_NUMBER.
		if (args != null && args.size() == 1) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if (type == SqlArgumentDef.SqlType.Time || type == SqlArgumentDef.SqlType.Timestamp) {	
				// The argument's own SQL text is substituted unchanged, so it can be any
				// expression whose type passed the check.
				String sql = String.format(SQL_MINUTES, args.get(0).toSql());
				return sql;
			} else {
				// The message parameters are the allowed types, the actual type and the argument's
				// 1-based position.
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Time|Timestamp", type, "1" }));
			}						
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] { }));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "minutes";
	}

}
