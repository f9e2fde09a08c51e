/*
 * Checks three arguments (an Int 0-based start, an Int exclusive end, a Str) and renders
 * subStringBetween as a CASE around an ODBC SUBSTRING escape. It gives NULL when start is
 * negative, start exceeds end, or end passes the character count, and the result is typed Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlSubStringBetween extends SqlFunctionDef {

    /** SQL format for function subStringBetween */
    private static final String SQL_SUBSTRINGBETWEEN =
        "CASE WHEN %s < 0 OR %s>%s OR (%s)>(DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) THEN NULL ELSE {fn SUBSTRING(%s, %s+1, %s - (%s))} END";

    /**
     * Only exactly three arguments are accepted, each type being checked before any SQL is built.
     */
    public String toSql() {
        if (args == null || args.size() != 3) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlType argSqlType;

        // Arg1 Int
        argSqlType = args.get(0).getSqlType();
        if (argSqlType != SqlType.Int) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int, argSqlType, "1"));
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

        String arg = args.get(0).toSql();
        String arg1 = args.get(1).toSql();
        String arg2 = args.get(2).toSql();
        
        // Ten values fill the template: start, start and end, end, the string three times, then
        // start, end and start. The length is end minus start, with start parenthesised so a
        // compound start expression is subtracted whole. For 'abcdef' with 1 and 4:
        // SUBSTRING(s,2,3) = 'bcd'. Equal start and end give length 0.
        return String.format(SQL_SUBSTRINGBETWEEN,
            arg, arg, arg1, arg1, arg2, arg2, arg2, arg, arg1, arg);
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "subStringBetween" name
     */
    @Override
    public String getName() {
        return "subStringBetween";
    }

}
