/*
 * Declares soundExDifference for Sybase IQ only by name and integer result type: toSql always
 * throws, passing the function name and the database name into the message, so no SQL is produced
 * whatever the arguments are.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class soundExDifference 
 * <br/>
 * description: soundExDifference(string expression, string expression) Number <br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlSoundexDifference extends SqlFunctionDef {
    @Override
    public String toSql() {
    	throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
    			"soundExDifference", "Sybase IQ"));
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "soundExDifference";
    }
}
