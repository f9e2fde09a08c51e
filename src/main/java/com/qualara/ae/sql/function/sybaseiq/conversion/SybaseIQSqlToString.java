/*
 * Renders toString as Sybase IQ SQL for one argument. Str and Chr pass through, Int is cast to
 * VARCHAR, and Bool, Real, Date, Time and Timestamp are rejected because pushback is not supported
 * for them. A three-argument call gets its own not-supported message, and any other count or
 * unlisted type throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.sybaseiq.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlToString extends SqlFunctionDef {
	/** A SQL template that converts an Int to string */
	private final String TO_STRING = "CAST((%s) AS VARCHAR)";
	
	/** A SQL template that converts a boolean to string */
	private final String TO_STRING_BOOL = "CASE WHEN CAST(%s AS BIT) THEN 'TRUE' ELSE 'FALSE' END";
	
	public String toSql()  {
		if (args == null || args.size() != 1) {
			//the three-argument form of the ASL toString function is not pushed back
			if(args.size() == 3){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.NOT_SUPPORT_ASL_FUNCTION, "toString"));
			}
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlArgumentDef ae0 = args.get(0);
		SqlType aType = ae0.getSqlType();
		// The argument SQL is rendered before the type is checked, so it is produced even for
		// types that are then rejected.
		String argSql = args.get(0).toSql();
		
		if (aType == SqlType.Str  || aType == SqlType.Chr) {
			return argSql;
		} else if (aType == SqlType.Bool) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "toString(bool)", "Sybase IQ"));
		} else  if (aType == SqlType.Int) {
			return String.format(TO_STRING, argSql);
		} else  if (aType == SqlType.Real || aType == SqlType.Date || aType == SqlType.Time || aType == SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "toString", "Sybase IQ"));
		}
				
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}

	@Override
	public String getName() {
		return "toString";
	}
	
}
