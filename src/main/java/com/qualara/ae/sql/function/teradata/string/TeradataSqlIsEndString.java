/*
 * Generates Teradata SQL that tests whether the first Str argument is a suffix of the second and
 * returns an Int. The value is the zero-based offset where that suffix starts in the second
 * string, -1 when it does not match, or NULL when either input is NULL.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlIsEndString extends SqlFunctionDef {

    /**
     * Filled in the order first, second, second, second, first, first, first, second, first. For
     * suffix 'lo' and string 'hello' the start is 1 + 5 - 2 = 4, SUBSTR('hello', 4, 2) equals
     * 'lo', and so the result is 4 - 1 = 3.
     */
    private final String SQL_ISENDSTRING = "(CASE WHEN ((%s IS NULL) OR (%s IS NULL)) THEN NULL ELSE (CASE WHEN ( SUBSTR(%s,1+ CHARACTERS(%s)- CHARACTERS(%s), CHARACTERS(%s))=%s) THEN (1+ CHARACTERS(%s)- CHARACTERS(%s)) - 1 ELSE -1 END) END)";

    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "1"}));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "2"}));
        }

        String arg = args.get(0).toSql();
        String arg1 = args.get(1).toSql();
        return String.format(SQL_ISENDSTRING, arg, arg1, arg1, arg1, arg, arg,
                arg, arg1, arg);
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "isEndString";
    }

}
