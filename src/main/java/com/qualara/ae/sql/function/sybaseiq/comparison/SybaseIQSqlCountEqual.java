/*
 * Builds Sybase IQ SQL that counts how many items of a list equal a value, from exactly two
 * arguments: the value and the list. The value's SQL is wrapped in an outer CASE, so a NULL value
 * yields NULL. Inside it, one 1-or-0 CASE per list item is joined with plus signs, and the sum is
 * the count. An argument typed Nothing short-circuits the whole build into an integer cast of that
 * argument.
 */
package com.qualara.ae.sql.function.sybaseiq.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlCountEqual extends SqlFunctionDef {
    /**
     * Opened once around the whole sum and closed by SQL_COUNTEQUAL_END.
     */
    private final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    private final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
    private final String SQL_COUNTEQUAL_PLUS = " + ";
    private final String SQL_COUNTEQUAL_END = " END ";
    private final String SQL_COUNTEQUAL_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        // Any count other than two is rejected before an argument's SQL is generated.
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
        }
        // The first argument is checked before the second, so when both are Nothing the cast wraps
        // the first one.
        if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTEQUAL_NULL, args.get(0).toSql());
        }
        if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTEQUAL_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg));
        // The list SQL must be at least two characters long; shorter text makes the substring
        // below throw StringIndexOutOfBoundsException.
        String list = args.get(1).toSql();
        // The list SQL is expected to be wrapped in one delimiter on each side, which is stripped
        // before splitting on top-level commas; "(a,b)" gives items "a" and "b".
        String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        // For value x and list "(a,b)" this gives " CASE WHEN (x) IS NULL THEN NULL ELSE  CASE
        // WHEN (a)=(x) THEN 1 ELSE 0 END  +  CASE WHEN (b)=(x) THEN 1 ELSE 0 END  END ".
        for (int i = 0; i < array.length; i++) {
            sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i], firstArg));
            if (i < array.length - 1) {
                sb.append(SQL_COUNTEQUAL_PLUS);
            }
        }
        sb.append(SQL_COUNTEQUAL_END);
        return sb.toString();
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countEqual";
    }
}
