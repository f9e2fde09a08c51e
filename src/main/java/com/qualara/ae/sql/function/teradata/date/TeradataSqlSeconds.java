/*
 * Translates seconds into a Teradata expression that extracts the seconds field of one Time or
 * Timestamp argument and types it as Int.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for seconds.
 */
public class TeradataSqlSeconds extends SqlFunctionDef {
	/**
	 * EXTRACT(SECOND) can return fractional seconds; the INTEGER cast removes them so the SQL
	 * value fits the declared Int type.
	 */
	private final String SQL_SECONDS = "CAST(EXTRACT(SECOND FROM %s) AS INTEGER)";

	@Override
	public String toSql() {
		// Exactly one argument is accepted: a wrong type raises INVALID_ARG_TYPE naming position
		// 1, and any other count raises INVALID_ARG_NUMBER.
		if (args != null && args.size() == 1) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if (type == SqlArgumentDef.SqlType.Time || type == SqlArgumentDef.SqlType.Timestamp) {	
				String sql = String.format(SQL_SECONDS, args.get(0).toSql());
				return sql;
			} else {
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
		return "seconds";
	}

}
