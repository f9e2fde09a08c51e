/*
 * Generates Teradata SQL that tests whether the first Str argument is a prefix of the second. It
 * returns Int 1 for a match, 0 for none, and NULL when either input is NULL, so unlike isEndString
 * it yields a flag rather than an offset.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlIsStartString extends SqlFunctionDef {

    /**
     * Filled in the order second, first, second, first, first, so the second string is cut to the
     * first one's length and then compared. For 'he' and 'hello', SUBSTR('hello', 1, 2) is 'he',
     * which gives 1.
     */
    private final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN ( SUBSTR(%s,1, CHARACTERS(%s))=%s) THEN 1 ELSE 0 END)";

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
        return String.format(SQL_ISSTARTSTRING, arg1, arg, arg1, arg, arg);
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "isStartString";
    }

}
