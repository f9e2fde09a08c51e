/*
 * Produces the fractional part of a numeric argument as x - TRUNC(x, 0), with the argument's own
 * type as the result type. Example: 3.75 gives 0.75, and -3.75 gives -0.75 because TRUNC cuts
 * toward zero.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlFrac extends SqlFunctionDef {

	public String toSql() {
		String result = "(%s - TRUNC(%s,0))";
		// Only the first argument is used, and its text appears twice in the SQL.
		String arg1 = args.get(0).toSql();
		return String.format(result, arg1, arg1);
	}

	@Override
	public String getName() {
		return "frac";
	}

	public SqlType getSqlType() {
		SqlType type = args.get(0).getSqlType();
		// Int, Real and Num pass through as the result type. Any other type throws
		// INVALID_ARG_TYPE, with only the type as the message argument.
		if (type == SqlType.Int || type == SqlType.Real
				|| type == SqlType.Num) {
			return type;
		} else {
			throw new SqlFunctionException(
					new LocMsg(
							SqlFuncdefMessages.INVALID_ARG_TYPE,
							new Object[] {type} ));
		}
	}

}
