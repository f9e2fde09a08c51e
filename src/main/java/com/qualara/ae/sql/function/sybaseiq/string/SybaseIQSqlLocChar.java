/*
 * Translates locChar(char, offset, string) into a Sybase IQ CASE expression giving the zero-based
 * index of the character's first occurrence at or after a zero-based offset. toSql requires a
 * character, an integer and a string in that order, and the result is typed as an integer.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class locChar 
 * <br/>
 * description: locChar (char expression, offset expression, string expression )  integer <br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlLocChar extends SqlFunctionDef {
    /**
     * Yields NULL when the offset is past the last index and -1 when nothing matches from the
     * offset on; otherwise the one-based LOCATE position within the tail is shifted by offset - 1.
     * Example: "abcab", offset 2, char "b": the tail "cab" gives 2, result 2 + 2 - 1 = 3.
     */
    private final String SQL_LOCCHAR = "(CASE WHEN CHAR_LENGTH(%s) - 1 < (%s) THEN NULL " +
            "WHEN LOCATE(SUBSTRING(%s,(%s) + 1), %s) = 0 THEN -1 ELSE LOCATE(SUBSTRING(%s," +
            "(%s) + 1), %s) + (%s) - 1 END)";

    @Override
    public String toSql() {
    	if (args == null || args.size() != 3) {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
        SqlType type;
        type = args.get(0).getSqlType();
        if (type != SqlType.Chr) {
        	throw new SqlFunctionException(new LocMsg(
        			SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Chr, type, "1"));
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

        String chrArg = args.get(0).toSql();
        String intArg = args.get(1).toSql();
        String strArg = args.get(2).toSql();
        return String.format(SQL_LOCCHAR, strArg, intArg, strArg, intArg, chrArg, strArg, intArg, chrArg, intArg);
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "locChar";
    }
}
