/*
 * Checks three arguments (an Int 0-based start, an Int length, a Str) and renders subString as a
 * CASE around an ODBC SUBSTRING escape. It gives NULL when start or length is negative or the
 * range runs past the string's character count, and the result is typed Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlSubString extends SqlFunctionDef {

    /** SQL format for function subString 
     *  Gives NULL for a negative start or length, or a range past the end of the string
     */
    private static final String SQL_SUBSTRING =
        "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s)>"
        + " (DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) THEN NULL ELSE {fn SUBSTRING(%s, %s+1, %s)} END";

    /**
     * Only exactly three arguments are accepted. Types are checked in order, so the first mismatch
     * is the one reported.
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
        // Arg3  String
        argSqlType = args.get(2).getSqlType();
        if (argSqlType != SqlType.Str) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, argSqlType, "3"));
        }

        String arg0 = args.get(0).toSql();
        String arg1 = args.get(1).toSql();
        String arg2 = args.get(2).toSql();
         
        // The format needs nine values: start and length for the sign tests, then start and length
        // for the range sum. The string goes in twice for the count and once for SUBSTRING,
        // followed by start and length. For 'abcdef', start 2 and length 3: 5 ≤ 6 gives
        // SUBSTRING(s,3,3) = 'cde'. Start 4 and length 3: 7 > 6 gives NULL.
        return String.format(SQL_SUBSTRING, arg0, arg1, arg0, arg1, arg2, arg2, arg2, arg0, arg1);
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "subString" name
     */
    @Override
    public String getName() {
        return "subString";
    }

}
