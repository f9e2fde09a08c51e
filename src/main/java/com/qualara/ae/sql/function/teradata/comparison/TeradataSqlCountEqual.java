/*
 * Builds a Teradata SQL expression that counts how many items of a list argument equal a first
 * value. toSql needs exactly two arguments. If either argument is of type Nothing, it returns a
 * cast of that argument instead. Otherwise it wraps one 0/1 CASE per list item, joined by plus
 * signs, inside an outer CASE that yields NULL when the first value is NULL. For first value x and
 * list "(a,b)", where a equals x and b does not, the expression evaluates to 1.
 */
package com.qualara.ae.sql.function.teradata.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata sql count equal
 */
public class TeradataSqlCountEqual extends SqlFunctionDef {

    /**
     * The outer CASE is left open here and closed by the END appended after the loop, so a NULL
     * first value makes the whole count NULL rather than 0.
     */
    private static final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    /**
     * The list item fills the first placeholder and the first value fills the second. A NULL item
     * compares as unknown and falls to ELSE 0.
     */
    private static final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
    private static final String SQL_COUNTEQUAL_PLUS = " + ";
    private static final String SQL_COUNTEQUAL_END = " END ";
    private static final String SQL_COUNTEQUAL_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (this.args != null && this.args.size() == 2) {
            // Argument 0 is checked before argument 1, so when both are Nothing the cast wraps
            // argument 0.
            if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                return String.format(SQL_COUNTEQUAL_NULL, args.get(0).toSql());
            }
            if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                return String.format(SQL_COUNTEQUAL_NULL, args.get(1).toSql());
            }
            StringBuffer sb = new StringBuffer();

            String firstArg = args.get(0).toSql();
            sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg));
            String list = args.get(1).toSql();
            // The list SQL is expected to be wrapped in one leading and one trailing character;
            // for "(a,b)" this gives ["a","b"]. A comma inside an item's brackets or quotes does not split it.
            String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
            for (int i = 0; i < array.length; i++) {
                sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE,
                        array[i], firstArg));
                // No plus sign follows the last item, so the sum ends cleanly before END.
                if (i < array.length - 1) {
                    sb.append(SQL_COUNTEQUAL_PLUS);
                }
            }
            sb.append(SQL_COUNTEQUAL_END);
            return sb.toString();
        } else {
            // Also reached when args is null.
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countEqual";
    }

}
