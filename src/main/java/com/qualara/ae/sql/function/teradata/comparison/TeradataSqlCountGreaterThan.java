/*
 * Builds a Teradata SQL expression that counts the list items greater than a first value, as an
 * integer. With two arguments and neither of type Nothing, it opens a CASE that returns NULL for a
 * NULL first value. Inside that CASE it sums one 0/1 CASE per item of the second argument's list.
 * For first value 4 and list "(1,5,9)", the sub-cases test (1)>(4), (5)>(4) and (9)>(4), giving
 * 0+1+1 = 2. Any other argument count raises a SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata sql count greater than
 */
public class TeradataSqlCountGreaterThan extends SqlFunctionDef {

    private static final String SQL_COUNTGREATERTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    /**
     * The item sits on the left of the comparison, so an item counts when it is greater than the
     * first value. A NULL item gives 0.
     */
    private static final String SQL_COUNTGREATERTHAN_SUB_CASE = " CASE WHEN (%s)>(%s) THEN 1 ELSE 0 END ";
    private static final String SQL_COUNTGREATERTHAN_PLUS = " + ";
    private static final String SQL_COUNTGREATERTHAN_END = " END ";
    private static final String SQL_COUNTGREATERTHAN_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (this.args != null && this.args.size() == 2) {
            // A Nothing argument becomes a CAST to INTEGER of its own SQL, so the result still
            // matches the Int type reported by getSqlType and no CASE is built.
            if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(0).toSql());
            }
            if (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(1).toSql());
            }
            StringBuffer sb = new StringBuffer();

            String firstArg = args.get(0).toSql();
            sb.append(String.format(SQL_COUNTGREATERTHAN_MAIN_CASE, firstArg));
            // The list SQL must be at least two characters long; otherwise the substring call
            // throws StringIndexOutOfBoundsException.
            String list = args.get(1).toSql();
            // Strips the first and last characters of the list SQL, then splits on top-level commas, so
            // "(1,5,9)" becomes three items. Nested commas are kept.
            String[] array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
            for (int i = 0; i < array.length; i++) {
                sb.append(String.format(SQL_COUNTGREATERTHAN_SUB_CASE,
                        array[i], firstArg));
                if (i < array.length - 1) {
                    sb.append(SQL_COUNTGREATERTHAN_PLUS);
                }
            }
            // Closes the outer NULL-check CASE opened before the loop.
            sb.append(SQL_COUNTGREATERTHAN_END);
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
        return "countGreaterThan";
    }

}
