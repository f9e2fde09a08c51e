/*
 * Renders SQL that tests whether the second string ends with the first. When it does, the result
 * is the zero-based position where that suffix begins; otherwise it is -1, and it is NULL when
 * either input is NULL. toSql checks for exactly two arguments, both strings, before building the
 * expression, and the result is typed as an integer.
 */
package com.qualara.ae.sql.function.netezza.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza version of isEndString function
 */
public class NetezzaSqlIsEndString extends SqlFunctionDef{
	
    //isEndString("cd","abcd")
    //abcd.substr(1+(len(abcd) - len(cd)), len(cd)) == cd ? (4-2)	
    //return -1 if not end with
	
	private static final String SQL_ISENDSTRING = 
			"(CASE WHEN %s IS NULl OR %s IS NULl THEN NULL" +
			" WHEN (substring(%s,1+length(%s)-length(%s),length(%s))=%s) " +
			"THEN (length(%s)-length(%s))" +
			" ELSE -1 END)";

	/**
	 * A null list or any count other than two is rejected before any argument is read.
	 */
	public String toSql() {
		if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        
        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if (type != SqlArgumentDef.SqlType.Str) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, 
                        new Object[] { SqlArgumentDef.SqlType.Str, 
                                type, 
                                "1" }));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlArgumentDef.SqlType.Str) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, 
                            new Object[] { SqlArgumentDef.SqlType.Str, 
                                    type, 
                                    "2" }));
        }
        
		String value0 = args.get(0).toSql();
		String value1 = args.get(1).toSql();
		
		// The first argument fills the suffix slots and the second fills the whole-string slots;
		// for "bc" and "abcd" the substring from 3 of length 2 is 'cd', so the result is -1.
		return String.format(
				SQL_ISENDSTRING, 
				value0, value1, value1, value1, value0, value0, value0, value1, value0);
	}

	@Override
	public String getName() {
		return "isEndString";
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

}
