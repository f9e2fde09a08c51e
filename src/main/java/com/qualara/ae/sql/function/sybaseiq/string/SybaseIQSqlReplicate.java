/*
 * Translates replicate(count, string) into Sybase IQ REPEAT, after checking for exactly two
 * arguments, an integer first and a string second; the result is typed as a string.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class replicate 
 * <br/>
 * description: replicate (repeat number, string expression )  string <br/>
 * return data type: Str <br/>
 */
public class SybaseIQSqlReplicate extends SqlFunctionDef {
    /**
     * REPEAT takes the string first and the count second, the reverse of this function's own
     * argument order.
     */
    private final String SQL_REPLICATE = "REPEAT(%s, %s)";

    @Override
    public String toSql() {
    	// The size test runs before any args.get, so a null or wrong-sized list fails with the
    	// argument-number message rather than an index error.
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
        
        // Arguments are swapped to fit REPEAT: replicate(3, 'ab') becomes REPEAT('ab', 3), giving
        // 'ababab'.
        return String.format(SQL_REPLICATE, args.get(1).toSql(), args.get(0).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }
    
    @Override
    public String getName() {
        return "replicate";
    }
}
