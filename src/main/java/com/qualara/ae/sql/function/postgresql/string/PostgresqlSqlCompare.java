/*
 * Generates a PostgreSQL expression that orders two strings as 1, -1 or 0. toSql accepts only two
 * Str arguments and checks each type in turn. The result is typed Int.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCompare extends SqlFunctionDef {

    /** a > b = 1, a < b = -1, a == b = 0 */
    private final String SQL_COMPARE = 
        "CASE WHEN %s > %s THEN 1 WHEN %s < %s THEN -1 ELSE 0 END";

    public PostgresqlSqlCompare()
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
            // Each argument's SQL is placed twice. Example: 'b' against 'a' gives 1, 'a' against
            // 'b' gives -1, and equal strings give 0. There is no null test, so when either input
            // is NULL both WHEN conditions are unknown, neither branch is taken, and the ELSE
            // yields 0.
            return String.format(SQL_COMPARE, arg0, arg1, arg0, arg1);
        }
        else
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }        
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "compare";
    }
}
