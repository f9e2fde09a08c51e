/*
 * Turns the isReal check into a constant SQL predicate that depends on the single argument's
 * declared SqlType. A null argument list or any other argument count throws.
 */
package com.qualara.ae.sql.function.sybaseiq.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlIsReal extends SqlFunctionDef {

	private boolean isValidType = false;
	private final String SQL_ISREAL = "%s";

	public String toSql() {
		if (args != null && args.size() == 1) {
			SqlType type = args.get(0).getSqlType();
			// Only Real matches; unlike isNumber, Int and Num give false here. The result is (1=1)
			// or (1=2), and the argument itself is not rendered.
			if (type == SqlType.Real) {
				isValidType = true;
			}
			return isValidType ? String.format(SQL_ISREAL, "(1=1)") : String.format(SQL_ISREAL, "(1=2)");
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
		return "isReal";
	}

}
