/*
 * Translates startString(length, string) into a Sybase IQ CASE expression that returns the first
 * length characters of the string, or NULL for a negative length. Two arguments are required, an
 * integer then a string, and the result is typed as a string.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class startString 
 * <br/>
 * description: startString (length expression, string expression)  string expression<br/>
 * return data type: Str <br/>
 */
public class SybaseIQSqlStartString extends SqlFunctionDef {
    /**
     * The length text is inlined twice, in the test and as the SUBSTRING length. Example: length 3
     * on 'hello' gives SUBSTRING('hello', 1, 3) = 'hel'; length -1 gives NULL.
     */
    private final String SQL_STARTSTRING = "CASE WHEN %s < 0 THEN NULL ELSE " +
            "SUBSTRING(%s, 1, (%s)) END";


    @Override
    public String toSql() {
    	if (args == null || args.size() != 2) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Int) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, type, "1"));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));
        }

        String numArg = args.get(0).toSql();
        String strArg = args.get(1).toSql();
        return String.format(SQL_STARTSTRING, numArg, strArg, numArg);        
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }
    
    @Override
    public String getName() {
        return "startString";
    }
}
