/*
 * Renders maxN as a DB2 CASE expression that yields the largest non-null item of its one list
 * argument, or NULL when every item is NULL. toSql splits the list's SQL text into items and emits
 * one WHEN branch per item, joining the format strings below. Any argument count other than one
 * throws SqlFunctionException with INVALID_ARG_NUMBER.
 */
package com.qualara.ae.sql.function.db2.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Overridden method for MaxN function.
 *
 */
public class DB2SqlMaxN extends SqlFunctionDef {

    private final String SQL_MAX_N_START = "CASE";
    
    private final String SQL_MAX_N_WHEN  = " WHEN (%s) IS NOT NULL";
    /**
     * The placeholders are filled as later item, current item, later item, so items a and b give "
     * AND ((b) IS NULL OR (a)>=(b))".
     */
    private final String SQL_MAX_N_AND   = " AND ((%s) IS NULL OR (%s)>=(%s))";
    private final String SQL_MAX_N_THEN  = " THEN (%s)";
    
    private final String SQL_MAX_N_END   = " ELSE NULL END";

    public DB2SqlMaxN() {
    }

    @Override
    public String toSql() {
        if ((null != args) && (1 == args.size())) {
            StringBuffer sb = new StringBuffer();
            String listSet = args.get(0).toSql();
            // Strips the first and last characters and splits on top-level commas, so "(a,b,c)" yields a, b
            // and c.
            String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
            
            sb.append(SQL_MAX_N_START);
            
            // Each branch tests its item only against later items. An earlier item below the
            // maximum fails its branch, so the first item equal to the maximum wins. For n items
            // this emits n(n-1)/2 AND clauses, for example 6 clauses for 4 items.
            for (int i=0; i<array.length; i++) {
                sb.append(String.format(SQL_MAX_N_WHEN, array[i]));
                for (int j=i+1; j<array.length; j++) {
                    sb.append(String.format(SQL_MAX_N_AND, array[j], array[i], array[j])); 
                }
                sb.append(String.format(SQL_MAX_N_THEN, array[i]));
            }
            // ELSE NULL is reached only when every item is NULL, because the last branch has no
            // AND clauses.
            sb.append(SQL_MAX_N_END);
            return sb.toString(); 
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "maxN";
    }

}
