/*
 * Renders the metasql strMember function as a Teradata POSITION expression that reports where a
 * character first occurs in a string, after checking for a character argument followed by a
 * string.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql strMember function.
 */
public class TeradataSqlStrMember extends SqlFunctionDef {
    // Template for generated SQL
    private final String SQL_STRMEMBER = "POSITION(%s IN %s) - 1";
              
    @Override
    public String toSql() {
        // Check number of arguments.
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // Verify arguments type
        SqlType argType = args.get(0).getSqlType();
        if (argType != SqlType.Chr) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Chr, argType, "1"));
        }
        argType = args.get(1).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                                                      SqlType.Str, argType, "2"));
        }
        
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();

        // POSITION is one-based and yields 0 when the character is missing, so subtracting 1 gives
        // a zero-based index or -1: 'c' in 'abc' gives 3 - 1 = 2, and 'z' gives -1. The character
        // comes first because it fills the search slot of POSITION.
        String sql = String.format(SQL_STRMEMBER, arg1, arg2);
        return sql;
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "strMember";
    }
}
