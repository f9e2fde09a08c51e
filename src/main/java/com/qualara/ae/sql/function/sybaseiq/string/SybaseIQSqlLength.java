/*
 * Translates a one-argument length call into a Sybase IQ CHAR_LENGTH expression, after checking
 * that exactly one argument is given and that it is of string type; the result is typed as an
 * integer.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class length 
 * <br/>
 * description: length (string expression) integer <br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlLength extends SqlFunctionDef {
    /**
     * The single placeholder receives the argument's own SQL text, so a column name becomes
     * CHAR_LENGTH(name), which counts characters rather than bytes.
     */
    private final String SQL_LENGTH = "CHAR_LENGTH(%s)";

    @Override
    public String toSql() {
    	if (args == null || args.size() != 1) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, type, "1"));
        }
        
        return String.format(SQL_LENGTH, args.get(0).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "length";
    }
}
