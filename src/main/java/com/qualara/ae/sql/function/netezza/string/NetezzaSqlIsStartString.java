/*
 * Renders SQL that yields 1 when the second string begins with the first, 0 when it does not, and
 * NULL when either is NULL. toSql checks the count and both argument types before rendering, and
 * getSqlType repeats the type test on its own.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza version of isStartString function
 */
public class NetezzaSqlIsStartString extends SqlFunctionDef{
	
	/**
	 * The prefix length drives the comparison: 'ab' and 'abc' compare substring('abc',1,2) with
	 * 'ab' and give 1.
	 */
	private static final String SQL_ISSTARTSTRING = 
			"(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN (substring(%s,1,length(%s))=%s) THEN 1 " +
			"ELSE 0 " +
			"END) ";

	public String toSql() {
		if (args != null && args.size() == 2){
			SqlArgumentDef.SqlType type0 = args.get(0).getSqlType();
			if (type0 != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, 
						new Object[] {
								SqlArgumentDef.SqlType.Str, type0,
								"1" }));
			}
			type0 = args.get(1).getSqlType();
			if (type0 != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(
						SqlFuncdefMessages.INVALID_ARG_TYPE, 
						new Object[] {
								SqlArgumentDef.SqlType.Str, type0, 
								"2" }));
			}
			
			// Arguments are rendered only after both type checks pass.
			String value0 = args.get(0).toSql();
			String value1 = args.get(1).toSql();
			
			return String.format(
					SQL_ISSTARTSTRING, 
					value1, value0, value1, value0, value0);
		} else {
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	/**
	 * Unlike toSql, a failure here reports the generic types message without saying which argument
	 * is wrong.
	 */
	public SqlArgumentDef.SqlType getSqlType() {
		if (args.size() == 2
                && args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str
                && args.get(1).getSqlType() == SqlArgumentDef.SqlType.Str) {
			return SqlArgumentDef.SqlType.Int;
		}
		
		throw new SqlFunctionException(
				new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

	@Override
	public String getName() {
		return "isStartString";
	}

}
