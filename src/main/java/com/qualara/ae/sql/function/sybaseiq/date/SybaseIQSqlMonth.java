/*
 * Wraps the single argument's SQL in MONTH() and reports an Int result; unlike the time-part
 * functions beside it, this one accepts Date or Timestamp and rejects Time.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to retrieve month from a date or timestamp value
 */

public class SybaseIQSqlMonth extends SqlFunctionDef {

	private final String SQL_MONTH = "MONTH(%s)";

	public String toSql() {
		if ((this.args != null)  && (this.args.size() == 1)){
			SqlType argType = this.args.get(0).getSqlType();
			// On a bad type the message names Date|Timestamp as expected, along with the actual
			// type and position 1; a null list or wrong count goes to the count error below.
			if (argType != SqlType.Date && argType != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", argType, "1"}));
			}

			return String.format(SQL_MONTH, this.args.get(0).toSql());
		}

		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "month";
	}

}
