/*
 * Renders the metasql subStringBetween function for Teradata: given a zero-based start index, an
 * exclusive end index and a string, it builds a CASE expression returning the characters between
 * them, or NULL when the range is invalid.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql subStringBetween function.
 */
public class TeradataSqlSubStringBetween extends SqlFunctionDef {
    // Template for generated SQL
    private final String SQL_SUBSTRINGBETWEEN = "CASE WHEN %s < 0 OR %s>%s OR (%s)>CHARACTERS(%s) THEN NULL ELSE SUBSTR(%s, (%s + 1), (%s + 1) - (%s + 1)) END";
                
    @Override
    public String toSql() {
        // Check number of arguments.
        if (args == null || args.size() != 3) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // Verify arguments type
        SqlType argType = args.get(0).getSqlType();
        if (argType != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Int, argType, "1"));
        }
        argType = args.get(1).getSqlType();
        if (argType != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Int, argType, "2"));
        }
        argType = args.get(2).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Str, argType, "3"));
        }
        
        String arg3 = args.get(2).toSql();
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();

        // NULL results when start is negative, start exceeds end, or end exceeds the string
        // length. The SUBSTR length (end + 1) - (start + 1) equals end - start, so equal indexes
        // request zero characters. Example: 1, 4 and 'abcde' give SUBSTR('abcde', (1 + 1), (4 + 1)
        // - (1 + 1)), i.e. 'bcd'.
        String sql = String.format(SQL_SUBSTRINGBETWEEN, arg1, arg1, arg2, arg2, arg3, arg3, arg1, arg2, arg1);
        return sql;
    }

    /**
     * The result is typed as a string whatever the index values are.
     */
    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "subStringBetween";
    }
}
