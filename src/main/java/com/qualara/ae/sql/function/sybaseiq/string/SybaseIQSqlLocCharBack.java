package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Class locCharBack 
 * <br/>
 * description: locCharBack (char expression, offset expression, string expression )  integer <br/>
 * return data type: Int <br/>
 */
public class SybaseIQSqlLocCharBack extends SqlFunctionDef {
    /**
     * Searches the first offset+1 characters from the back (a negative LOCATE start gives the last
     * match). Example: "abcab", offset 2, char "b": SUBSTRING(1, 3) is "abc", LOCATE gives 2,
     * result 2 - 1 = 1. An offset past the last index yields NULL; no match gives 0 - 1 = -1.
     */
    private final String SQL_LOCCHAR = "(CASE WHEN CHAR_LENGTH(%s) - 1 < (%s) THEN NULL " +
            "ELSE LOCATE(SUBSTRING(%s, 1, (%s) + 1), %s, -1) - 1 END)";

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
        // Five arguments in placeholder order.
        return String.format(SQL_LOCCHAR, strArg, intArg, strArg, intArg, chrArg);
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "locCharBack";
    }
}
