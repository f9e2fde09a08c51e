/*
 * Generates a Teradata boolean expression that is true when the first string sorts at or before
 * the second, so equal strings also give true. Both of its two arguments must be Str, or toSql
 * throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlAlphaBefore extends SqlFunctionDef  {
    
    private final String SQL_ALPHABEFORE = "(%s <= %s)";
    
    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            // The message parameters are the expected type, the actual type and the argument's
            // 1-based position as text.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Str, type, "1"}));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Str, type, "2"}));
        }
        
        // For arguments that render as a and b the output is (a <= b), and the outer parentheses
        // keep it a single operand inside a larger expression.
        return String.format(SQL_ALPHABEFORE, args.get(0).toSql(), args.get(1).toSql());
    }
    
    
    public SqlType getSqlType() {
        return SqlType.Bool;
    }

    @Override
    public String getName() {
        return "alphaBefore";
    }

}
