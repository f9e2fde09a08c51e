/*
 * Wraps the single Time or Timestamp argument's SQL in MINUTE() and types the result Int; a wrong
 * count or type raises SqlFunctionException before any SQL is rendered.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to retrieve minutes from a time or timestamp value
 */

public class SybaseIQSqlMinutes extends SqlFunctionDef {

	private final String SQL_MINUTES = "MINUTE(%s)";

	public String toSql() {
		if ((this.args != null)  && (this.args.size() == 1)){
			SqlType argType = this.args.get(0).getSqlType();
			// The type is read from the argument definition, not from rendered SQL, so this check
			// runs before toSql is called on the argument.
			if (argType != SqlType.Time && argType  != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", argType, "1"}));
			}
			
			return String.format(SQL_MINUTES, this.args.get(0).toSql());
		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "minutes";
	}

}
