/*
 * Translates a one-argument lengthInBytes call into a Sybase IQ BYTE_LENGTH expression, rejecting
 * any call that does not have exactly one string argument; the result is typed as an integer.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class lengthInBytes 
 * <br/>
 * description: lengthInBytes (string expression)  integer<br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlLengthInBytes extends SqlFunctionDef {
    /**
     * BYTE_LENGTH counts storage bytes rather than characters, so with a multibyte character set
     * it can exceed what the length function returns for the same text.
     */
    private final String SQL_LENGTHINBYTES = "BYTE_LENGTH(%s)";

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
        
        return String.format(SQL_LENGTHINBYTES, args.get(0).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "lengthInBytes";
    }
}
