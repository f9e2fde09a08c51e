/*
 * Wraps one Time or Timestamp argument's SQL in SECOND() and types the result Int; any other
 * argument count, including a null list, or any other type throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to retrieve seconds from a time or timestamp value
 */

public class SybaseIQSqlSeconds extends SqlFunctionDef {

	private final String SQL_SECONDS = "SECOND(%s)";

	public String toSql() {
		if ((args != null) && (args.size() == 1)) {
			SqlType argType = args.get(0).getSqlType();

			if (argType != SqlType.Time && argType != SqlType.Timestamp) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Time|Timestamp", argType, "1"}));
			}

			// The argument is rendered only after its type passes, so an argument of the wrong
			// type never has toSql called.
			return String.format(SQL_SECONDS, args.get(0).toSql());
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "seconds";
	}

}
