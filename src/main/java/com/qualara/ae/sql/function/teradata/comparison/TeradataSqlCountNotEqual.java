/*
 * Builds a Teradata SQL expression that counts the list items differing from a first value, where
 * a NULL item also counts as differing. With exactly two arguments, and neither of type Nothing,
 * it opens a CASE returning NULL for a NULL first value. It then sums one 0/1 CASE per list item.
 * For first value 3 and list "(3,NULL,7)", the terms are 0, 1 and 1, so the result is 2. Other
 * argument counts raise a SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata sql count not equal
 */
public class TeradataSqlCountNotEqual extends SqlFunctionDef {

    private static final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    /**
     * An explicit IS NULL test makes a NULL item count as 1; without it, the unknown result of <>
     * would fall to ELSE 0.
     */
    private static final String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
    private static final String SQL_COUNTNOTEQUAL_PLUS = " + ";
    private static final String SQL_COUNTNOTEQUAL_END = " END ";
    private static final String SQL_COUNTNOTEQUAL_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (this.args != null && this.args.size() == 2) {
            if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                // Either argument of type Nothing short-circuits to an INTEGER cast of that
                // argument, with argument 0 checked first.
                return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(0).toSql());
            }
            if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(1).toSql());
            }
            StringBuffer sb = new StringBuffer();

            String firstArg = args.get(0).toSql();
            sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, firstArg));
            String list = args.get(1).toSql();
            // Drops the list's enclosing characters and splits on top-level commas; commas inside an
            // item's brackets or quotes are kept.
            String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
            for (int i = 0; i < array.length; i++) {
                sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE,
                        array[i], array[i], firstArg));
                if (i < array.length - 1) {
                    sb.append(SQL_COUNTNOTEQUAL_PLUS);
                }
            }
            // Closes the outer CASE, so a NULL first value yields NULL rather than the sum.
            sb.append(SQL_COUNTNOTEQUAL_END);
            return sb.toString();
        } else {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countNotEqual";
    }

}
