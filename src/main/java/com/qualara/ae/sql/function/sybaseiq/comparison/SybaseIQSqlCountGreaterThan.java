/*
 * Builds Sybase IQ SQL that counts the list items greater than a value, from exactly two
 * arguments: the value and the list. An outer CASE gives NULL when the value is NULL. Otherwise it
 * sums one 1-or-0 CASE per item. Each item is placed on the left of the comparison, so the test
 * reads item > value. An argument typed Nothing turns the result into an integer cast of that
 * argument instead.
 */
package com.qualara.ae.sql.function.sybaseiq.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlCountGreaterThan extends SqlFunctionDef {
    private final String SQL_COUNTGREATERTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    private final String SQL_COUNTGREATERTHAN_SUB_CASE = " CASE WHEN (%s)>(%s) THEN 1 ELSE 0 END ";
    private final String SQL_COUNTGREATERTHAN_PLUS = " + ";
    private final String SQL_COUNTGREATERTHAN_END = " END ";
    private final String SQL_COUNTGREATERTHAN_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        // Any count other than two is rejected before an argument's SQL is generated.
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
        }
        // The first argument is checked before the second, so when both are Nothing the cast wraps
        // the first one.
        if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(0).toSql());
        }
        if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTGREATERTHAN_MAIN_CASE, firstArg));
        // The list SQL needs at least two characters, else the substring below throws
        // StringIndexOutOfBoundsException.
        String list = args.get(1).toSql();
        // Strips the outer delimiters and splits on top-level commas, so an item holding a comma inside
        // brackets or quotes stays whole.
        String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        // For value x and list "(3,7)" the terms are (3)>(x) and (7)>(x) joined by " + ", so x = 5
        // gives 0 + 1 = 1. A NULL item makes its comparison unknown, so that CASE falls to ELSE 0.
        for (int i = 0; i < array.length; i++) {
            sb.append(String.format(SQL_COUNTGREATERTHAN_SUB_CASE, array[i], firstArg));
            if (i < array.length - 1) {
                sb.append(SQL_COUNTGREATERTHAN_PLUS);
            }
        }
        sb.append(SQL_COUNTGREATERTHAN_END);
        return sb.toString();
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countGreaterThan";
    }
}
