/*
 * Checks the three arguments (a Chr to find, an Int 0-based start, a Str to search) and renders
 * locChar as a CASE that gives the 0-based position of the character at or after the start. It
 * gives NULL when the start is past the last character, and the result is typed Int.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlLocChar extends SqlFunctionDef {
    
    /** SQL format for function locChar 
     *  Gives NULL when the start position lies beyond the end of the string
     */
    private static final String SQL_LOCCHAR =
            "CASE WHEN (DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) - 1 < %s THEN NULL ELSE ({fn LOCATE(%s, %s, %s + 1)} - 1) END";

    /**
     * Only exactly three arguments are accepted. Each type check names the expected type, the
     * actual type and the 1-based argument number in the message.
     */
    public String toSql() {
        if (args == null || args.size() != 3) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlType argSqlType;
        // Arg1 Chr
        argSqlType = args.get(0).getSqlType();
        if (argSqlType != SqlType.Chr) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Chr, argSqlType, "1"));
        }

        // Arg2 Int
        argSqlType = args.get(1).getSqlType();
        if (argSqlType != SqlType.Int) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, argSqlType, "2"));
        }

        // Arg3 String
        argSqlType = args.get(2).getSqlType();
        if (argSqlType != SqlType.Str) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, argSqlType, "3"));
        }

        String arg0 = args.get(0).toSql();
        String arg1 = args.get(1).toSql();
        String arg2 = args.get(2).toSql();
         
        // Fill order follows the template: string, string and start for the length test, then
        // character, string and start for LOCATE. For 'abc', start 3: 3-1 = 2 < 3, so NULL. For
        // 'c' with start 1: LOCATE('c','abc',2) = 3, so 2.
        return String.format(SQL_LOCCHAR, arg2, arg2, arg1, arg0, arg2, arg1);         
    }

    /**
     * @return the "Int" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /**
     * @return the "locChar" name
     */
    @Override
    public String getName() {
        return "locChar";
    }

}
