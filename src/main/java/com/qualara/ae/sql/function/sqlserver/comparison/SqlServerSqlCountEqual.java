/*
 * Builds a SQL expression that counts how many items of a list argument equal a target argument.
 * Each item gets its own 0/1 CASE term, the terms are summed with +, and the sum is wrapped in an
 * outer CASE that yields NULL when the target is null. A list argument of type Nothing
 * short-circuits to a constant NULL expression.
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
 * &lt;countEqual&gt;
 *  target
 *  list
 * </pre>
 *
 */
public class SqlServerSqlCountEqual extends SqlFunctionDef {
    final private static String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
    final private static String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
    final private static String SQL_COUNTEQUAL_PLUS = " + ";
    final private static String SQL_COUNTEQUAL_END = " END ";
    /**
     * This constant always yields NULL, because its condition 1=1 always holds.
     */
    final private static String SQL_COUNTEQUAL_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 0 END)";

    @Override
    public String toSql() {
        if (null == args || 2 != args.size()) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        // A second argument of type Nothing stands for a null list, so the count is null and no
        // per-item SQL is rendered.
        if (args.get(1).getSqlType() == SqlType.Nothing) {
            return SQL_COUNTEQUAL_LIST_IS_NULL;
        }

        StringBuffer sb = new StringBuffer();

        SqlArgumentDef firstArg = args.get(0);
        sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg.toSql()));

        String list = args.get(1).toSql();
        // The rendered list is taken to be wrapped in one pair of brackets, which are stripped
        // here. A rendered string shorter than two characters makes substring throw.
        list = list.substring(1, list.length() - 1);

        // Items are split on top-level commas, so an item whose SQL holds a comma inside brackets
        // or quotes stays whole. For "(a,b)" the result is two CASE terms joined by " + ", giving 0 to 2.
        String[] array = ListSqlArgumentDef.splitTopLevel(list);
        for(int i =0; i< array.length; i++){
            // The target is re-rendered for every item, so its SQL appears once per item and once
            // more in the outer null test. A null item makes = unknown, so that item counts 0.
            sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i], firstArg.toSql()));
            if(i< array.length - 1){
                sb.append(SQL_COUNTEQUAL_PLUS);
            }
        }
        // Closes the outer CASE. For target t and list (1,2) the result is " CASE WHEN (t) IS NULL
        // THEN NULL ELSE  CASE WHEN (1)=(t) THEN 1 ELSE 0 END  +  CASE WHEN (2)=(t) THEN 1 ELSE 0
        // END  END ".
        sb.append(SQL_COUNTEQUAL_END);
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "countEqual";
    }

}
