/*
 * Builds Sybase IQ SQL that counts the list items not equal to a value, from exactly two
 * arguments: the value and the list. An outer CASE gives NULL for a NULL value. Otherwise it sums
 * one 1-or-0 CASE per item. A NULL item counts as unequal, where a plain <> test would leave it
 * unknown and score 0. An argument typed Nothing turns the result into an integer cast of that
 * argument.
 */
package com.qualara.ae.sql.function.sybaseiq.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlCountNotEqual extends SqlFunctionDef {
    private final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    /**
     * Takes the item twice, once for the IS NULL test and once for the comparison, and then the
     * value.
     */
    private final String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
    private final String SQL_COUNTNOTEQUAL_PLUS = " + ";
    private final String SQL_COUNTNOTEQUAL_END = " END ";
    private final String SQL_COUNTNOTEQUAL_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
        }
        // The first argument is checked before the second, so when both are Nothing the cast wraps
        // the first one.
        if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(0).toSql());
        }
        if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, firstArg));
        String list = args.get(1).toSql();
        // The list SQL must be at least two characters long, since one character is dropped from
        // each end before the top-level split.
        String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        for (int i = 0; i < array.length; i++) {
            // For value x and list "(a,NULL)" the terms are "(a) IS NULL OR (a)<>(x)" and "(NULL)
            // IS NULL OR ...", so the NULL item always adds 1.
            sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, array[i], array[i], firstArg));
            if (i < array.length - 1) {
                sb.append(SQL_COUNTNOTEQUAL_PLUS);
            }
        }
        sb.append(SQL_COUNTNOTEQUAL_END);
        return sb.toString();
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countNotEqual";
    }
}
