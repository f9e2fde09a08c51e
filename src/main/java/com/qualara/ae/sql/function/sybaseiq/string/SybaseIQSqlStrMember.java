/*
 * Translates strMember(char, string) into a Sybase IQ expression giving the zero-based position of
 * the first occurrence of the character in the string. toSql requires two arguments, a character
 * then a string, and the result is typed as an integer.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class strMember 
 * <br/>
 * description: strMember (char expression, string expression) integer <br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlStrMember extends SqlFunctionDef {
    /**
     * NULL unless the character expression is exactly one character long; LOCATE is one-based and
     * returns 0 when absent, so subtracting 1 gives a zero-based index or -1. Example: 'b' in
     * 'abc' gives 2 - 1 = 1.
     */
    private final String SQL_STRMEMBER = "CASE WHEN CHAR_LENGTH(%s) <> 1 THEN NULL ELSE " +
		            "LOCATE(%s, %s) - 1 END";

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
        return String.format(SQL_STRMEMBER, chrArg, strArg, chrArg);        
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "strMember";
    }
}
