/*
 * Renders the metasql locChar function as a Teradata CASE expression that finds a character in a
 * string, searching from a zero-based offset. It yields the zero-based index of the first match,
 * -1 when the rest of the string lacks the character, or NULL when the offset is past the last
 * character.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql locChar function.
 */
public class TeradataSqlLocChar extends SqlFunctionDef {
    // Template for generated SQL
    private final String SQL_LOCCHAR = "(CASE WHEN CHARACTERS(%s) - 1 < (%s) THEN NULL WHEN INDEX(SUBSTR(%s, %s + 1),%s) - 1 < 0 THEN -1 ELSE INDEX(SUBSTR(%s, %s + 1),%s) + (%s) - 1 END)";
              
    /**
     * Expects the character, the integer offset and the string, in that order; a wrong count or
     * type throws before any argument is rendered.
     */
    @Override
    public String toSql() {
        // Check number of arguments.
        if (args == null || args.size() != 3) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // Verify arguments type
        SqlType argType = args.get(0).getSqlType();
        if (argType != SqlType.Chr) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Chr, argType, "1"));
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
           

        // The string is inlined three times and the offset four. Trace: 'abcab', offset 2 and 'b'
        // give SUBSTR 'cab', INDEX 3, so the result is 3 + 2 - 1 = 4, the second b.
        String sql = String.format(SQL_LOCCHAR, arg3, arg2, arg3, arg2, arg1, arg3,
                                   arg2, arg1, arg2);
        return sql;
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "locChar";
    }
}
