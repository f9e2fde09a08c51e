/*
 * Renders the toReal function as DB2 SQL, choosing a form by the SQL type of its single argument.
 * The result type is always reported as Real.
 */
package com.qualara.ae.sql.function.db2.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlToReal extends SqlFunctionDef {

	/**
	 * Both placeholders take the same argument text, so the argument's SQL appears twice in the
	 * output.
	 */
	private final String SQL_TOREAL_STR = "CASE WHEN %s=\'\' THEN NULL ELSE CAST(%s AS FLOAT) END";
	private final String SQL_TOREAL_NUM = "FLOAT(%s)";

	public String toSql() {
		SqlType sqlType = args.get(0).getSqlType();
		// A Real argument passes through unchanged. An unlisted type such as Bool falls to the
		// last branch and throws, naming argument position 1.
		if (sqlType == SqlType.Real) {
			return args.get(0).toSql();
		} else if (sqlType == SqlType.Int || sqlType == SqlType.Num) {
			return String.format(SQL_TOREAL_NUM, args.get(0).toSql());
		} else if (sqlType == SqlType.Str || sqlType == SqlType.Chr) {
			// an empty string converts to NULL
			return String.format(SQL_TOREAL_STR, args.get(0).toSql(), args.get(0).toSql());
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String",
					sqlType, "1"));
		}
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "toReal";
	}
}
