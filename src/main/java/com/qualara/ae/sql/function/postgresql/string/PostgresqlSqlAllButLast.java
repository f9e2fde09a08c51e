/*
 * Generates PostgreSQL SQL that drops the last n characters of a string. toSql checks for two
 * arguments, an Int count first and a string second. It places their SQL into a CASE that returns
 * NULL when n is negative or larger than the string and otherwise takes a prefix with SUBSTRING.
 * The result is typed Str.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlAllButLast extends SqlFunctionDef {

    /** SUBSTRING(xxx FROM start FOR count) means from start, take count chars, start = 1, count = str-length(str) - n 
     * SUBSTRING works 1-based, so if u want to extract whole string, FROM 0 is incorrect, use FROM 1
     */
    private final String SQL_ALLBUTLAST = 
        "(CASE WHEN (CHAR_LENGTH(%s) < (%s) OR (%s) < 0) THEN NULL ELSE SUBSTRING(%s FROM 1 FOR CHAR_LENGTH(%s) - (%s)::INTEGER) END)";

    public PostgresqlSqlAllButLast()
    {
        super();
    }

    public String toSql() {
        if (args != null && args.size() == 2)
        {
            // The count comes first and the string second. A wrong type reports the expected type,
            // the actual type and the argument position.
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Int){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Int, argType,"1"));                    
            } 
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Str, argType, "2"));                    
            } 
            String argStr = args.get(1).toSql();
            String argNum = args.get(0).toSql();
            // The string text fills three slots and the count text three, so both expressions
            // repeat in the output. Example with 'hello' and n=2: length 5 is not below 2, so
            // SUBSTRING FROM 1 FOR 3 gives 'hel'. n=5 gives an empty string, and n=6 or n=-1 gives
            // NULL.
            return String.format(SQL_ALLBUTLAST, argStr, argNum, argNum, argStr, argStr, argNum);
        }
        else
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "allButLast";
    }
}
