/*
 * Translates subStringBetween(start, end, string) into a Sybase IQ CASE expression that extracts
 * the characters from zero-based start up to, but not including, end. toSql requires two integers
 * and a string in that order, and the result is typed as a string.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class subStringBetween 
 * <br/>
 * description: subStringBetween (start expression, end expression, string expression) string <br/>
 * return data type: Str <br/>
 */
public class SybaseIQSqlSubStringBetween extends SqlFunctionDef {
    /**
     * NULL when start is negative, start exceeds end, or end exceeds the length; otherwise
     * SUBSTRING takes end - start characters from one-based start + 1. Example: 'hello', start 1,
     * end 4 gives SUBSTRING('hello', 2, 3) = 'ell'.
     */
    private final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s > %s OR %s > CHAR_LENGTH(%s) THEN NULL ELSE " +
                        "SUBSTRING(%s, (%s + 1), (%s - %s)) END";

    @Override
    public String toSql() {
    	if (args == null || args.size() != 3) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Int) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlType.Int) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "2"));
        }
        
        type = args.get(2).getSqlType();
        if (type != SqlType.Str) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "3"));
        }
        
        String strArg = args.get(2).toSql();
        String startArg = args.get(0).toSql();
        String endArg = args.get(1).toSql();
        // Nine values in placeholder order; start is inlined four times, end three times and the
        // string twice.
        return String.format(SQL_SUBSTRINGBETWEEN, startArg, startArg, endArg, endArg, strArg, strArg, startArg, endArg, startArg);
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }
    
    @Override
    public String getName() {
        return "subStringBetween";
    }
}
