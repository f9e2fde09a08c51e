/*
 * Generates Teradata SQL that drops the first n characters of a string, taking the Int count n as
 * argument 1 and the Str source as argument 2. toSql checks the argument list, then fills a CASE
 * template with each argument's own SQL text. getSqlType declares the result as Str.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlAllButFirst extends SqlFunctionDef  {
    
    /**
     * Filled in the order string, n, n, string, n, string, n. A negative n, or one above the
     * length, gives NULL. For 'hello' and 2 this becomes SUBSTR('hello', 2 + 1, 5 - (2)), which is
     * 'llo'.
     */
    private final String SQL_ALLBUTFIRST = "CASE WHEN (CHARACTERS(%s)<%s OR (%s)<0) THEN NULL ELSE SUBSTR(%s, %s + 1, CHARACTERS(%s) - (%s)) END";
    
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
        return String.format(SQL_ALLBUTFIRST, arg2Str, arg1Str, arg1Str, arg2Str, arg1Str, arg2Str, arg1Str);
    }
    
    
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "allButFirst";
    }

}
