/*
 * Builds a SQL sum that counts the null items of a single list argument, with one 0/1 CASE term
 * per item. There is no outer CASE, so the sum is returned as is. A list argument of type Nothing
 * returns a constant NULL expression instead.
 */
package com.qualara.ae.sql.function.sqlserver.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 *
 *
 * <pre>
 * &lt;countNulls&gt;
 *  list
 * </pre>
 *
 */
public class SqlServerSqlCountNulls extends SqlFunctionDef {
    final private static String SQL_COUNTNULLS_CASE = " CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END ";
    final private static String SQL_COUNTNULLS_PLUS = " + ";
    /**
     * This constant always yields NULL, because its condition 1=1 always holds.
     */
    final private static String SQL_COUNTNULLS_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

    @Override
    public String toSql() {
        if (null == args || 1 != args.size()) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        // A list typed Nothing stands for a null list, so the count is null rather than 0.
        if (args.get(0).getSqlType() == SqlType.Nothing) {
            return SQL_COUNTNULLS_LIST_IS_NULL;
        }

        StringBuffer sb = new StringBuffer();
        String list = args.get(0).toSql();
        // Strips the enclosing brackets of the rendered list; a rendered string shorter than two
        // characters makes substring throw.
        list = list.substring(1, list.length() - 1);

        String[] array = ListSqlArgumentDef.splitTopLevel(list);
        for(int i =0; i< array.length; i++){
            // The list (a,NULL,NULL) with a not null gives 0 + 1 + 1 = 2.
            sb.append(String.format(SQL_COUNTNULLS_CASE, array[i]));
            if(i< array.length - 1){
                sb.append(SQL_COUNTNULLS_PLUS);
            }
        }
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "countNulls";
    }

}
