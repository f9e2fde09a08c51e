/*
 * Generates Teradata SQL that returns the character at a zero-based index, with the Str source as
 * argument 1 and the Int index as argument 2. getSqlType reports Chr rather than Str. Both
 * arguments are checked for count and type before their SQL text is substituted.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlCharAt extends SqlFunctionDef {
    
    /**
     * Filled in the order index, string, index, string, index, and because SUBSTR is 1-based the
     * start is index + 1. For 'hello', index 1 gives 'e', while index 5 or -1 gives NULL.
     */
    private final String SQL_CHARAT = "(CASE WHEN ((%s)<0 OR CHARACTERS(%s)<=(%s)) THEN NULL ELSE SUBSTR(%s, %s + 1, 1) END)";
    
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
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Int, type, "2"}));
        }
        
        String arg1Str = args.get(0).toSql();
        String arg2Str = args.get(1).toSql();
        return String.format(SQL_CHARAT, arg2Str, arg1Str, arg2Str, arg1Str, arg2Str);
    }
    
    
    public SqlType getSqlType() {
        return SqlType.Chr;
    }

    @Override
    public String getName() {
        return "charAt";
    }

}
