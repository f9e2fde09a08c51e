/*
 * Generates PostgreSQL SQL for the last n characters of a string. toSql takes two arguments, an
 * Int count first and the string second, and rejects any other count or type. It builds a CASE
 * that returns NULL for a negative count and otherwise takes SUBSTRING from a start computed from
 * the length. The result is typed Str.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlEndString extends SqlFunctionDef {

    /** SUBSTRING(xxx FROM start) means from start to the end of xxx, CHAR_LENGTH(xxx) - n + 1 is the start */
    private final String SQL_ENDSTRING = "(CASE WHEN %s < 0 THEN NULL ELSE SUBSTRING(%s FROM CHAR_LENGTH(%s) - (%s)::INTEGER + 1) END)";

    public PostgresqlSqlEndString()
    {
        super();
    }

    public String toSql() {
        if (args != null && args.size() == 2)
        {
            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            // The count comes first and the string second. This is the reverse of charAt, where
            // the string leads.
            if (argType != SqlArgumentDef.SqlType.Int){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Int, argType, "1"));                    
            } 
            argType = args.get(1).getSqlType();
            if (argType != SqlArgumentDef.SqlType.Str){
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,SqlArgumentDef.SqlType.Str, argType,"2"));                    
            } 
            String argNum = args.get(0).toSql();
            String argStr = args.get(1).toSql();
            // The count text fills two slots and the string text two. Example with 'hello': n=2
            // starts at 5 - 2 + 1 = 4 and gives 'lo'. n=0 starts at 6, past the end, and gives an
            // empty string, while n=-1 gives NULL.
            return String.format(SQL_ENDSTRING, argNum, argStr, argStr, argNum);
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
        return "endString";
    }
}
