package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Argument 1 is the count n and argument 2 the string; returns the string without its first n
 * characters.
 */
public class PostgresqlSqlAllButFirst extends SqlFunctionDef {

    /** case when string length is less than 'n' or 'n' is less than 0, return null, otherwise return string from 'n'+1 to end 
     * SUBSTRING(xxx FROM start), means from start, start = n+1
     * SUBSTRING works 1-based, so if u want to extract whole string, FROM 0 is incorrect, use FROM 1, 
     */
    private final String SQL_ALLBUTFIRST = 
          "(CASE WHEN (CHAR_LENGTH(%s) < (%s) OR (%s) < 0) THEN NULL ELSE SUBSTRING(%s FROM (%s)::INTEGER + 1) END)";

    public PostgresqlSqlAllButFirst()
    {
        super();
    }

    public String toSql() {
        if (args != null && args.size() == 2)
        {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            // The type check uses argument order count then string, which differs from the format
            // order below.
            if (argType != SqlArgumentDef.SqlType.Int){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Int, argType,"1"));                    
            } 
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Str, argType, "2"));                    
            } 
            String argStr = args.get(1).toSql();
            String argNum = args.get(0).toSql();
            // With "hello" and n = 2 this is SUBSTRING FROM 3, giving "llo"; n equal to the length
            // gives an empty string.
            return String.format(SQL_ALLBUTFIRST, argStr, argNum, argNum, argStr, argNum);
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
        return "allButFirst";
    }
}
