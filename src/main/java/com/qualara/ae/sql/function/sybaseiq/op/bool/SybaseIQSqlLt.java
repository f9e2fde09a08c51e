/*
 * Renders a less-than test between two arguments as SQL. It throws SqlFunctionException unless
 * there are exactly two arguments and vlaidationType accepts their types.
 */
package com.qualara.ae.sql.function.sybaseiq.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLt;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlLt extends SqlLt {
	private final String SQL_LT 				= "((%s) < (%s))";

	@Override
	public String toSql() {
		if (args.size() != 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
		SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
		if (!vlaidationType(type1, type2)) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		}

		// The first argument stays on the left, so a and b give ((a) < (b)); swapping them would
		// reverse the test.
		return String.format(SQL_LT, args.get(0).toSql(), args.get(1).toSql());
	}

}
