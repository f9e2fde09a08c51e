/*
 * Renders the metasql subString function for Teradata, taking a zero-based start, a length and a
 * string, and producing a CASE expression that extracts that slice or NULL when it does not fit.
 * Arguments are type-checked in that order before any is rendered.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql subString function.
 */
public class TeradataSqlSubString extends SqlFunctionDef {

    // Target sql format.
    private final String SQL_SUBSTRING = "CASE WHEN %s < 0 OR %s < 0 OR (%s + %s)> CHARACTERS(%s) THEN NULL ELSE SUBSTR(%s, (%s + 1), %s) END";
              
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
        
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();
        String arg3 = args.get(2).toSql();

        // Placeholders take start, length, start, length, string, string, start, length. Start and
        // length must be non-negative and the slice must end within the string; SUBSTR is
        // one-based, hence start + 1. Example: 1, 3 and 'abcde' pass since 1 + 3 <= 5 and give
        // SUBSTR('abcde', (1 + 1), 3), i.e. 'bcd'.
        String sql = String.format(SQL_SUBSTRING, arg1, arg2, arg1, arg2, arg3, arg3, arg1, arg2);
        return sql;
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "subString";
    }
}
