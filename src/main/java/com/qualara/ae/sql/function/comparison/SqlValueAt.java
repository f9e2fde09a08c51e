/*
 * Builds a SQL CASE expression that returns the element of a literal list at a zero-based integer
 * offset. toSql checks the argument count and offset type, returns a NULL expression for a list
 * typed Nothing, then emits one WHEN branch per list element; getSqlType reports the list's type
 * as the result.
 */
package com.qualara.ae.sql.function.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 *SQL function definition of valueAt
 * 
 */
public class SqlValueAt extends SqlFunctionDef
{
    private final String SQL_VALUEAT_CASE = "CASE";
    private final String SQL_VALUEAT_WHEN = " WHEN (%s)=%s THEN (%s)";
    private final String SQL_VALUEAT_END = " ELSE NULL END";
    private final String SQL_VALUEAT_NULL = "CAST(%s AS VARCHAR(20))";
    /**
     * Always evaluates to NULL, because the 1=1 branch is always taken.
     */
    private static final String SQL_VALUEAT_LIST_IS_NULL = "(CASE WHEN 1=1 THEN NULL ELSE 'NEVER COME HERE' END)";
    
    @Override
    public String toSql()
    {
        StringBuffer sb = new StringBuffer();
        String offset = "";
        String listSet = "";
        if (args != null && args.size() == 2)
        {
            // The offset argument must be typed Int; the message receives the expected type, the
            // actual type and the argument position "1".
            SqlType type = args.get(0).getSqlType();
            if(type != SqlType.Int)
            {
                // Argument type must be a integer
            	throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Int,type,"1"));
            }
            
            if(args.get(1).getSqlType() == SqlType.Nothing){
                return SQL_VALUEAT_LIST_IS_NULL;
            }
            
            offset = args.get(0).toSql();
            listSet = args.get(1).toSql();

            String[] array = null;
            // substring drops one wrapping character from each end of the list SQL before
            // splitTopLevel breaks the rest into element SQL strings.
            array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
            sb.append(SQL_VALUEAT_CASE);
            for (int i = 0; i < array.length; i++)
            {
                // For offset o and list (a,b) this gives CASE WHEN (o)=0 THEN (a) WHEN (o)=1 THEN
                // (b) ELSE NULL END, so a NULL or out-of-range offset yields NULL.
                sb.append(String.format(SQL_VALUEAT_WHEN,offset,String.valueOf(i),array[i]));
            }
            sb.append(SQL_VALUEAT_END);
        }
        else
        {
        	throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        return sb.toString();
    }

    @Override
    public SqlType getSqlType()
    {
        // With two arguments the result takes the list's type; otherwise Str is reported.
        if(args != null && args.size() == 2){
            return args.get(1).getSqlType();
        }
        return SqlType.Str;
    }
    
    @Override
    public String getName()
    {
        return "valueAt";
    }
}
