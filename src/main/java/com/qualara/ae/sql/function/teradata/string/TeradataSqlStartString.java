/*
 * Renders the metasql startString function as a Teradata CASE expression that returns the first N
 * characters of a string, after checking that it receives an integer count followed by a string.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql startString function.
 */
public class TeradataSqlStartString extends SqlFunctionDef {
    // Template for generated SQL
    private final String SQL_STARTSTRING = "CASE WHEN %s < 0 THEN NULL ELSE SUBSTR(%s,1, %s) END";
              
    @Override
    public String toSql() {
        // Check number of arguments.
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // Verify arguments type
        SqlType argType = args.get(0).getSqlType();
        if (argType != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Int, argType, "1"));
        }
        argType = args.get(1).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Str, argType, "2"));
        }
        
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();

        // The count is substituted twice, once for the sign test and once as the SUBSTR length, so
        // a negative count yields NULL instead of reaching SUBSTR. Example: 3 and 'hello' become
        // SUBSTR('hello',1, 3), giving 'hel'.
        String sql = String.format(SQL_STARTSTRING, arg1, arg2, arg1);
        return sql;
    }

    /**
     * Declared result type is a string, matching what SUBSTR returns.
     */
    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "startString";
    }
}
