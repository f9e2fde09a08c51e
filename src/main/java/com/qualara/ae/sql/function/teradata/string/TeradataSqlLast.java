/*
 * Generates Teradata SQL that returns the final character of a single Str argument as a Str, or
 * NULL for an empty string. toSql requires exactly one argument and substitutes its SQL text three
 * times.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlLast extends SqlFunctionDef {

    /**
     * SUBSTR starts at CHARACTER_LENGTH, which is the position of the last character. For 'hello'
     * that is SUBSTR('hello', 5, 1), giving 'o'.
     */
    private final String SQL_LAST = "(CASE WHEN (%s)='' THEN NULL ELSE SUBSTR(%s, CHARACTER_LENGTH(%s) , 1) END)";

    public String toSql() {
        SqlType type;
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Str, type, "1"}));
        }

        String arg = args.get(0).toSql();
        return String.format(SQL_LAST, arg, arg, arg);
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "last";
    }

}
