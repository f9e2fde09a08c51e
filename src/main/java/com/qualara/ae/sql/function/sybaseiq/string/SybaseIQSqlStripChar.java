/*
 * Translates stripChar(char, string) into a Sybase IQ expression that removes every occurrence of
 * one character from a string. toSql requires a character then a string argument, and the result
 * is typed as a string.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class stripChar 
 * <br/>
 * description: stripChar (char expression, string expression) string <br/>
 * return data type: Str <br/>
 */
public class SybaseIQSqlStripChar extends SqlFunctionDef {
    /**
     * NULL unless the character expression is exactly one character long; otherwise REPLACE
     * substitutes the empty string for each occurrence. Example: '-' with 'a-b-c' gives 'abc'.
     */
    private final String SQL_STRIPCHAR = "CASE WHEN CHAR_LENGTH(%s) <> 1 THEN NULL ELSE " +
		            "REPLACE(%s, %s, '') END";

    @Override
    public String toSql() {
    	if (args == null || args.size() != 2) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Chr) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Chr, type, "1"));
        }
        
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "2"));
        }

        String chrArg = args.get(0).toSql();
        String strArg = args.get(1).toSql();
        // The character text is inlined twice, once for the length test and once as the REPLACE
        // search string.
        return String.format(SQL_STRIPCHAR, chrArg, strArg, chrArg);        
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }
    
    @Override
    public String getName() {
        return "stripChar";
    }
}
