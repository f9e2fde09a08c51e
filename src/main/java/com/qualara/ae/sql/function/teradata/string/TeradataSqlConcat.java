/*
 * Generates Teradata SQL that joins two Str arguments with the || operator, first argument on the
 * left, and the result type is Str. toSql throws SqlFunctionException when the list is null, does
 * not hold exactly two arguments, or holds a non-Str argument.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlConcat extends SqlFunctionDef  {
    
    private final String SQL_CONCAT = "(%s || %s)";
    
    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Str, type, "1"}));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Str, type, "2"}));
        }
        
        // The outer parentheses in the template keep the concatenation a single operand when it is
        // embedded in a larger generated expression.
        return String.format(SQL_CONCAT, args.get(0).toSql(), args.get(1).toSql());
    }
    
    
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "concat";
    }

}
