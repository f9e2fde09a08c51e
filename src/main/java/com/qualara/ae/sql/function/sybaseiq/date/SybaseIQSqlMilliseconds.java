/*
 * Renders DATEPART(MILLISECOND, …) over the single argument's SQL and types the result Int, after
 * checking that exactly one argument is given and that it is a Time or Timestamp.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines a syntax to retrieve milliseconds from a time or timestamp value
 */

public class SybaseIQSqlMilliseconds extends SqlFunctionDef {

	private final String SQL_MILLISECONDS = "DATEPART(MILLISECOND, %s)";

	public String toSql() {
		// A null argument list and any count other than one both fall through to the
		// argument-count error.
		if ((args != null) && (args.size() == 1)){
			SqlType argType = args.get(0).getSqlType();

			if (argType != SqlType.Time && argType != SqlType.Timestamp){
				// The message parameters are the accepted types, the actual type and the 1-based
				// argument position.
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", argType, "1"}));
			}

			return String.format(SQL_MILLISECONDS, args.get(0).toSql());
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "milliseconds";
	}

}
