/*
 * Generates Teradata SQL that drops the last n characters of a string, with the Int count n as
 * argument 1 and the Str source as argument 2. A null or wrong-sized argument list, or a wrong
 * argument type, raises SqlFunctionException before any SQL is built.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlAllButLast extends SqlFunctionDef  {
    
    /**
     * Filled in the order string, n, n, string, string, n, and the kept length is CHARACTERS minus
     * n. For 'hello' and 2, SUBSTR('hello', 1, 5 - (2)) yields 'hel', while an n of 6 or -1 yields
     * NULL.
     */
    private final String SQL_ALLBUTLAST = "CASE WHEN (CHARACTERS(%s)<%s OR (%s)<0) THEN NULL ELSE SUBSTR(%s, 1, CHARACTERS(%s) - (%s)) END";
    
    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Int, type, "1"}));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                new Object[]{SqlType.Str, type, "2"}));
        }
        
        String arg2Str = args.get(1).toSql();
        String arg1Str = args.get(0).toSql();
        return String.format(SQL_ALLBUTLAST, arg2Str, arg1Str, arg1Str, arg2Str, arg2Str, arg1Str);
    }
    
    
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "allButLast";
    }

}
