/*
 * Builds Sybase IQ SQL that counts the NULL items in a list given as the only argument. It emits
 * one CASE per item that yields 1 for NULL and 0 otherwise, and joins the terms with plus signs.
 * There is no outer NULL guard and no closing END, since no enclosing CASE is opened. A list typed
 * Nothing becomes an integer cast of that argument instead.
 */
package com.qualara.ae.sql.function.sybaseiq.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlCountNulls extends SqlFunctionDef {
    private final String SQL_COUNTNULLS_CASE = "CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END";
    private final String SQL_COUNTNULLS_PLUS = " + ";
    private final String SQL_COUNTNULLS_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        // Only a single argument, the list, is accepted.
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
        }
        if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
            return String.format(SQL_COUNTNULLS_NULL, args.get(0).toSql());
        }
        StringBuffer sb = new StringBuffer();
        // The list SQL must be at least two characters long or the substring below throws
        // StringIndexOutOfBoundsException.
        String listSet = args.get(0).toSql();
        // Strips the outer delimiters and splits on top-level commas; "(a,b)" yields two terms joined by a
        // plus sign.
        String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
        // Because each term is 0 or 1 and never NULL, the sum is always a number; "(a,NULL,b)"
        // with a and b non-null gives 0 + 1 + 0 = 1.
        for (int index = 0; index < array.length; index++) {
            sb.append(String.format(SQL_COUNTNULLS_CASE, array[index]));
            if (index < array.length - 1) {
                sb.append(SQL_COUNTNULLS_PLUS);
            }
        }
        return sb.toString();
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countNulls";
    }
}
