/*
 * Builds a SQL expression that counts the list items differing from a target argument. Each item
 * gets its own 0/1 CASE term, the terms are summed with +, and the sum is wrapped in an outer CASE
 * that yields NULL when the target is null. A list argument of type Nothing short-circuits to a
 * constant NULL expression.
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
 * &lt;countNotEqual&gt;
 *  target
 *  list
 * </pre>
 *
 */
public class SqlServerSqlCountNotEqual extends SqlFunctionDef {
    final private static String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    /**
     * The IS NULL branch makes a null item count as not equal, which a bare <> alone would not do,
     * because comparing with NULL is unknown.
     */
    final private static String SQL_COUNTNOTEQUAL_SUB_CASE = " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
    final private static String SQL_COUNTNOTEQUAL_PLUS = " + ";
    final private static String SQL_COUNTNOTEQUAL_END = " END ";
    final private static String SQL_COUNTNOTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

    @Override
    public String toSql() {
        if (null == args || 2 != args.size()) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        if (args.get(1).getSqlType() == SqlType.Nothing) {
            // A list typed Nothing is treated as null, so the count is the constant NULL
            // expression.
            return SQL_COUNTNOTEQUAL_LIST_IS_NULL;
        }

        StringBuffer sb = new StringBuffer();

        SqlArgumentDef firstArg = args.get(0);
        sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, firstArg.toSql()));

        String list = args.get(1).toSql();
        // Strips the enclosing brackets of the rendered list; a rendered string shorter than two
        // characters makes substring throw.
        list = list.substring(1, list.length() - 1);

        String[] array = ListSqlArgumentDef.splitTopLevel(list);
        for(int i =0; i< array.length; i++){
            // Each item is rendered twice, once for its null test and once for the comparison.
            // Target 5 with list (5,NULL,6) gives 0 + 1 + 1 = 2.
            sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, array[i], array[i], firstArg.toSql()));
            if(i< array.length - 1){
                sb.append(SQL_COUNTNOTEQUAL_PLUS);
            }
        }
        // Closes the outer CASE, so a null target still yields NULL even though null items count
        // as 1.
        sb.append(SQL_COUNTNOTEQUAL_END);
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "countNotEqual";
    }

}
