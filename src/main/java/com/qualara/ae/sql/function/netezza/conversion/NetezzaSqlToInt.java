/*
 * Builds the Netezza SQL for toInt from its one argument, choosing a translation by that
 * argument's SQL type. Int passes through unchanged. Real and Num are truncated through a FLOAT
 * cast and then cast to BIGINT. Str and Chr get the same conversion, except that an empty string
 * becomes NULL.
 */
package com.qualara.ae.sql.function.netezza.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Function toInt(Int): Int toInt(String): Int toInt(Real): Int
 *
 */

public class NetezzaSqlToInt extends SqlFunctionDef {
	private final String SQL_TOINT_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(TRUNC(CAST(%s AS FLOAT),0) AS BIGINT) END";
	private final String SQL_TOINT_REAL = "CAST(TRUNC(CAST(%s AS FLOAT)) AS BIGINT)";
	
	public String getName() {
		return "toInt";
	}
	
	public String toSql() {
		if (args == null || args.size() != 1) {

			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));

		}
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		
		if(type == SqlType.Int) {
			return args.get(0).toSql();
		}else if(type == SqlType.Real || type == SqlType.Num ) {
			return String.format(SQL_TOINT_REAL, args.get(0).toSql());

		}else if(type == SqlType.Str || type == SqlType.Chr ) {
			// The argument SQL fills both %s slots, so a column c yields CASE WHEN c='' THEN NULL
			// ELSE CAST(TRUNC(CAST(c AS FLOAT),0) AS BIGINT) END.
			return String.format(SQL_TOINT_STR, args.get(0).toSql(), args.get(0).toSql());
		}else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,"Int|Real|String",type,"1"));			
		}
	}

	@Override
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;

	}

}
