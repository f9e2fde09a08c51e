/*
 * Turns the isString check into a constant SQL predicate that depends on the single argument's
 * declared SqlType. A null argument list or any other argument count throws.
 */
package com.qualara.ae.sql.function.sybaseiq.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlIsString extends SqlFunctionDef {

	private boolean isValidType = false;
	private final String SQL_ISString = "%s";

	public String toSql() {
		if (args != null && args.size() == 1) {
			SqlType type = args.get(0).getSqlType();
			if (type == SqlType.Str) {
				isValidType = true;
			}
			// A Str argument yields (1=1) and anything else (1=2). The argument's own SQL is
			// dropped, so its value plays no part.
			return isValidType ? String.format(SQL_ISString, "(1=1)") : String.format(SQL_ISString, "(1=2)");
		}
		else {
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isString";
	}

}
