/*
 * Renders toReal as Sybase IQ SQL for one argument. Real passes through, Int and Num are cast to
 * DOUBLE, and Str or Chr are cast to DOUBLE with empty strings mapped to NULL. Other types or
 * argument counts throw SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlToReal extends SqlFunctionDef {

	/** A  SQL template that converts Str to Real. */
	private final String SQL_TOREAL_STR = "CASE WHEN %s='' THEN NULL ELSE CAST((CASE WHEN %s='' THEN NULL ELSE %s END) AS DOUBLE) END";
	
	/** A  SQL template that converts Int/Num to Real. */
	private final String SQL_TOREAL_NUM = "CAST(%s AS DOUBLE)";

	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlArgumentDef ae0 = args.get(0);
		SqlType aType = ae0.getSqlType();
		
		if (aType == SqlType.Real) {
			return args.get(0).toSql();
		}
		
		if (aType == SqlType.Int || aType == SqlType.Num) {
			return String.format(SQL_TOREAL_NUM, args.get(0).toSql());
		}
		
		if (aType == SqlType.Str || aType == SqlType.Chr) {
			String argSql = args.get(0).toSql();
			// The argument SQL fills all three placeholders, so it appears three times in the
			// output. For '' the outer CASE returns NULL, so the empty string is never cast.
			return String.format(SQL_TOREAL_STR, argSql, argSql, argSql);
		}
		
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String", aType, "1"));
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "toReal";
	}

}
