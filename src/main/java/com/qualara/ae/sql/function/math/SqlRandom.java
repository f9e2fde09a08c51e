/*
 * Generates SQL for a random number from 0 up to the argument's value by scaling RAND().
 * getSqlType returns the argument's own type and throws INVALID_ARG_TYPE for non-numeric types.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlRandom extends SqlFunctionDef {

	public String toSql() {
		String result = "(RAND() * %s)";
		// For an Int argument the product is floored. Example: 10 gives FLOOR((RAND() * 10)), a
		// whole number from 0 to 9, because RAND() stays below 1.
		if (args.get(0).getSqlType() == SqlType.Int) {
			result = "FLOOR((RAND() * %s))";
		}
		return String.format(result, args.get(0).toSql());
	}

	public SqlType getSqlType() {
		SqlType type = args.get(0).getSqlType();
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

	@Override
	public String getName() {
		return "random";
	}
}
