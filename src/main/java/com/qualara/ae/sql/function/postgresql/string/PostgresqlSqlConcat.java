/*
 * Joins two strings into one PostgreSQL expression with the || operator. toSql admits only two Str
 * arguments and checks each type in order. The result is wrapped in parentheses so it can sit
 * inside a larger expression without changing operator precedence, and its declared type is Str.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlConcat extends SqlFunctionDef {

    /** concat with '||', both arguments must be strings */
    private final String SQL_CONCAT = "(%s || %s)";

    public PostgresqlSqlConcat()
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
            // Each argument's SQL is used once, so 'ab' and 'cd' give 'abcd'. In PostgreSQL, ||
            // with a NULL text operand yields NULL, so a null on either side makes the whole
            // result NULL.
            return String.format(SQL_CONCAT, args.get(0).toSql(), args.get(1).toSql());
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
        return "concat";
    }
}
