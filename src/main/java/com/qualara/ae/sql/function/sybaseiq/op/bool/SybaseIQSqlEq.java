/*
 * Renders an equality test between two arguments as SQL text. It first checks that there are
 * exactly two arguments and that vlaidationType accepts their pair of types, and throws
 * SqlFunctionException otherwise.
 */
package com.qualara.ae.sql.function.sybaseiq.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Equals operation.
 */

public class SybaseIQSqlEq extends SqlEq {

	private final String SQL_EQ 				= "((%s) = (%s))";

	@Override
	public String toSql() {
		if (args.size() != 2)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
		SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
		if (!vlaidationType(type1, type2))
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));

		// Each side keeps its own parentheses, so x and y + 1 give ((x) = (y + 1)) and a compound
		// operand cannot regroup around the operator.
		return String.format(SQL_EQ, args.get(0).toSql(), args.get(1).toSql());
	}
}
