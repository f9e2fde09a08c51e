/*
 * Generates Teradata SQL that returns the last n characters of a string, with the Int count n as
 * argument 1 and the Str source as argument 2. toSql checks both arguments, then fills a CASE
 * template, and the result is Str.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlEndString extends SqlFunctionDef {

    /**
     * Filled in the order n, string, string, n, n, and a negative n gives NULL. For 'hello' and 2
     * the start is 5 - (2) + 1 = 4, so SUBSTR('hello', 4, 2) yields 'lo'.
     */
    private final String SQL_ENDSTRING = "(CASE WHEN %s < 0 THEN NULL ELSE SUBSTR(%s, CHARACTERS(%s) - (%s) + 1, (%s)) END)";

    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Int, type, "1"}));
        }
        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "2"}));
        }

        String arg = args.get(1).toSql();
        String arg1 = args.get(0).toSql();
        return String.format(SQL_ENDSTRING, arg1, arg, arg, arg1, arg1);
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "endString";
    }

}
