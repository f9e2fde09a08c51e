/*
 * Renders a Bool SQL test that a single Chr argument falls between the literals '0' and '9'. The
 * argument itself is compared rather than its ASCII code, so the database's ordering of character
 * values decides the result.
 */
package com.qualara.ae.sql.function.chars;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlIsNumberCode extends SqlFunctionDef {

	private static String FORMATTER = "(%s BETWEEN '0' AND '9')";

	public String toSql() {
		if (args != null && args.size() == 1) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if (type != SqlArgumentDef.SqlType.Chr) {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { SqlArgumentDef.SqlType.Chr, type, "1" }));
			}
			// The type check comes before rendering, so a non-Chr argument fails with
			// INVALID_ARG_TYPE at position "1" before any SQL is produced. A value of '9' matches
			// because BETWEEN includes both ends.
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
		return "isNumberCode";
	}

}
