/*
 * Produces a Bool condition that is true when the single argument is null, so the result can be
 * used wherever a condition is expected.
 */
package com.qualara.ae.sql.function.arithmetic;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class converts the isNull function into the SQL String.
 */
public class SqlIsNull extends SqlFunctionDef {

	/** LEFT IS NULL */
	private static String FORMATTER = "(%s IS NULL)";

	public String toSql() {
		// The parentheses in FORMATTER keep the test intact inside a larger expression. For
		// example, an argument rendering as col becomes (col IS NULL). Any count other than one
		// throws INVALID_ARG_NUMBER.
		if (args != null && args.size() == 1) {
			String arg = args.get(0).toSql();
			return String.format(FORMATTER, arg);
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Bool;
	}

	@Override
	public String getName() {
		return "isNull";
	}
}
