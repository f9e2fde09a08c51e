/*
 * Renders toInt as Sybase IQ SQL for one argument. Int passes through unchanged, Real and Num are
 * truncated and cast to BIGINT, and Str or Chr go through a guarded DOUBLE cast. Any other type or
 * argument count throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlToInt extends SqlFunctionDef {

	/** A SQL template that converts Str to Int */
	private final String SQL_TOINT_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(TRUNCNUM(CAST((CASE WHEN %s='' THEN NULL ELSE %s END) AS DOUBLE), 0) AS BIGINT) END";
	
	/** A SQL template that converts Real/Num to Int */
	private final String SQL_TOINT_REAL = "CAST(TRUNCNUM(%s, 0) AS BIGINT)";
	
	public String toSql() {
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlArgumentDef ae0 = args.get(0);
		SqlType aType = ae0.getSqlType();
		
		// Int needs no conversion, so the argument SQL is returned as is.
		if (aType == SqlType.Int) {
			return args.get(0).toSql();
		}
		if (aType == SqlType.Real || aType  == SqlType.Num) {
			return String.format(SQL_TOINT_REAL, args.get(0).toSql());
		}
		
		if (aType == SqlType.Str || aType == SqlType.Chr) {
			String argSql = args.get(0).toSql();
			return String.format(SQL_TOINT_STR, argSql, argSql, argSql);
		}
			
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String", aType, "1"));
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "toInt";
	}
	

}
