/*
 * Produces a PostgreSQL boolean expression that tells whether the first of two strings sorts at or
 * before the second. toSql requires exactly two Str arguments, checks each type in order, and puts
 * their SQL into a CASE that turns a NULL input into a NULL result. The declared type is Bool.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlAlphaBefore extends SqlFunctionDef {

    /** if either string is null, return null, otherwise <= */
    private final String SQL_ALPHABEFORE = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL ELSE (%s <= %s) END)";

    public PostgresqlSqlAlphaBefore()
    {
        super();
    }

    public String toSql() {  
        if (args != null && args.size() == 2)
        {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Str, argType,"1"));                    
            } 
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Str, argType, "2"));                    
            } 
            String arg0 = args.get(0).toSql();
            String arg1 = args.get(1).toSql();
            // Each argument's SQL appears twice, once in the null test and once in the comparison.
            // Because <= is used, equal strings count as before: 'abc' with 'abc' gives true, and
            // 'b' with 'a' gives false. The ordering follows PostgreSQL text comparison under the
            // collation in effect.
            return String.format(SQL_ALPHABEFORE, arg0, arg1, arg0, arg1);
        }
        else
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }        
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Bool;
    }

    @Override
    public String getName() {
        return "alphaBefore";
    }
}
