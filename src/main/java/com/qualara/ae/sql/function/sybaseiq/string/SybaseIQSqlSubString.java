/*
 * Translates subString(start, length, string) into a Sybase IQ CASE expression that extracts
 * length characters from a zero-based start, returning NULL when the range falls outside the
 * string. toSql accepts integer or real values for the first two arguments and a string third,
 * then inlines each argument's SQL text where the template needs it; the result is typed as a
 * string.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class subString 
 * <br/>
 * description: subString (start expression, length expression, string expression) string expression <br/>
 * return data type: Str <br/>
 */
public class SybaseIQSqlSubString extends SqlFunctionDef {
    /**
     * Start is zero-based, hence start + 1 for the one-based SUBSTRING. Example on 'hello': start
     * 1, length 3 gives 1 + 3 = 4, not above 5, so SUBSTRING('hello', 2, 3) = 'ell'; start 3,
     * length 3 gives 6 > 5, so NULL.
     */
    private final String SQL_SUBSTRING = "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s) > " + 
                    "CHAR_LENGTH(%s) THEN NULL ELSE SUBSTRING(%s,(%s + 1), (%s)) END";

    @Override
    public String toSql() {
    	if (args == null || args.size() != 3) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Int && type != SqlType.Real ) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlType.Int && type != SqlType.Real ) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "2"));
        }
        
        type = args.get(2).getSqlType();
        if (type != SqlType.Str) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "3"));
        }
        
        String startArg = args.get(0).toSql();
        String lenArg = args.get(1).toSql();
        String strArg = args.get(2).toSql();
        return String.format(SQL_SUBSTRING, startArg, lenArg, startArg, lenArg, strArg, strArg, startArg, lenArg);        
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }
    
    @Override
    public String getName() {
        return "subString";
    }
}
