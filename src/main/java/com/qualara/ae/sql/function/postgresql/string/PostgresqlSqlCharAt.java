/*
 * Emits PostgreSQL SQL that returns the single character at a zero-based index of a string, or
 * NULL when the index is negative or past the end. toSql demands two arguments, the string first
 * and an Int index second, and adds 1 to the index to get SUBSTRING's one-based start. The result
 * is typed Chr.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCharAt extends SqlFunctionDef {

    /** SUBSTRING works 1-based, so index 0 means FROM 1 */
    private final String SQL_CHARAT = 
        "(CASE WHEN ((%s) < 0 OR CHAR_LENGTH(%s) <= (%s)) THEN NULL ELSE SUBSTRING(%s FROM (%s)::INTEGER + 1 FOR 1) END)";

    public PostgresqlSqlCharAt()
    {
        super();
    }

    public String toSql() {  
        if (args != null && args.size() == 2)
        {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, argType,"1"));                    
            } 
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Int){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Int, argType, "2"));                    
            } 
            String arg0 = args.get(0).toSql();
            String arg1 = args.get(1).toSql();
            // The index text fills three slots and the string text two. Example with 'abc': index
            // 2 passes the length test (3 <= 2 is false) and gives SUBSTRING FROM 3 FOR 1 = 'c'.
            // Index 3 meets 3 <= 3 and yields NULL, and so does -1.
            return String.format(SQL_CHARAT, arg1, arg0, arg1, arg0, arg1);
        }
        else
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }        
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Chr;
    }

    @Override
    public String getName() {
        return "charAt";
    }
}
