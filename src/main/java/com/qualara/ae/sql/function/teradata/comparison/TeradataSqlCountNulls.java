/*
 * Builds a Teradata SQL sum that counts the NULL items of a single list argument. Each item maps
 * to a CASE giving 1 for NULL and 0 otherwise, and the terms are joined by plus signs with no
 * outer CASE, so the sum is never NULL. For list "(a,NULL,c)" with a and c non-NULL, the result is
 * 0+1+0 = 1.
 */
package com.qualara.ae.sql.function.teradata.comparison;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata sql count nulls
 */
public class TeradataSqlCountNulls extends SqlFunctionDef {

    private final String SQL_COUNTNULLS_CASE = "CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END";
    private final String SQL_COUNTNULLS_PLUS = " + ";
    private static final String SQL_COUNTNULLS_NULL = "CAST(%s AS INTEGER)";

    public String toSql() {
        if (this.args != null && this.args.size() == 1) {
            if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Nothing) {
                // A Nothing argument returns a CAST to INTEGER of its SQL, keeping the Int result
                // type.
                return String.format(SQL_COUNTNULLS_NULL, args.get(0).toSql());
            }
            StringBuffer sb = new StringBuffer();
            String listSet = args.get(0).toSql();
            // The list SQL must be at least two characters long. Splitting is on every comma,
            // including commas inside brackets or quotes.
            String[] array = listSet.substring(1, listSet.length() - 1).split(
                    ",");
            for (int index = 0; index < array.length; index++) {
                sb.append(String.format(SQL_COUNTNULLS_CASE, array[index]));
                // No plus sign is appended after the last term.
                if (index < array.length - 1) {
                    sb.append(SQL_COUNTNULLS_PLUS);
                }
            }
            return sb.toString();
        } else {
            // Raised when args is null or its size is not one.
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "countNulls";
    }

}
