package com.qualara.ae.sql.function.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * the definition of SQL Function lastNonNullIndex: 
 */
public class SqlLastNonNullIndex extends SqlFunctionDef
{

    private static String CASE = "CASE";
    private static String WHEN = " WHEN (%s) IS NOT NULL THEN ";
    private static String ELSEEND = " ELSE -1 END";
    private static String  SQL_NULL_LIST = "CAST(%s AS INTEGER)";
    
    @Override
    public String toSql() {
        StringBuilder sb = new StringBuilder();
        String listSet = "";
        if(args != null && args.size() == 1 ){
            // 1. If argument list is a null list, return a null integer.
            if(args.get(0).getSqlType() == SqlType.Nothing){
                return String.format(SQL_NULL_LIST, args.get(0).toSql());
            }
            
            listSet = args.get(0).toSql();
            
            // 2. creates: case when A is not null then n .... ELSE -1 END, checking from the last element
            sb.append(CASE);
            // Same parsing as the other list functions: strip one wrapping character per end,
            // split on top-level commas.
            String[] values =  ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() -1));
            // Walking from the last index down makes the first matching WHEN the highest non-null
            // index, for example "(a,b,c)" with only c null gives 1.
            for(int i= values.length - 1; i >=0 ; i --){
                // Here each element is formatted in directly, so no second format pass follows.
                sb.append(String.format(WHEN,values[i])).append(i);
            }
            sb.append(ELSEEND);
        }else{
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
    	return SqlType.Int;
    }

    @Override
    public String getName() {
    	return "lastNonNullIndex";
    }

}
