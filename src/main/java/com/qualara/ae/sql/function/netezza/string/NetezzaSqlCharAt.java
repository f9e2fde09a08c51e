/*
 * Renders SQL returning the single character at a zero-based index, after checking that there are
 * two arguments, that the first is a string and that the second is an integer.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza version of charAt function
 */
public class NetezzaSqlCharAt extends SqlFunctionDef{
	
	/**
	 * An index below zero, or at or past the length, yields NULL; index 2 on 'abc' renders
	 * SUBSTRING('abc',2+1,1), i.e. 'c', while index 3 gives NULL because LENGTH is 3.
	 */
	private static final String SQL_CHARAT = 
			"(CASE WHEN ((%s)<0" +
			" OR LENGTH(%s)<=(%s)) THEN NULL" +
			" ELSE SUBSTRING(%s,%s+1,1) END)";

	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(
	                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		// The trailing "1" or "2" in the message arguments names which argument position has the
		// wrong type.
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if (type != SqlArgumentDef.SqlType.Str) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, 
                        new Object[] { SqlArgumentDef.SqlType.Str, 
                                type, 
                                "1" }));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlArgumentDef.SqlType.Int) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, 
                            new Object[] { SqlArgumentDef.SqlType.Int, 
                                    type, 
                                    "2" }));
        }
        
        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
		return String.format(
				SQL_CHARAT, 
				value1, value0, value1, value0, value1);
	}

	@Override
	public String getName() {
		return "charAt";
	}
	
	/**
	 * The result is typed as a single character rather than a string.
	 */
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Chr;
	}

}
