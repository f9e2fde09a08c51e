package com.qualara.ae.sql.function.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The definition of SQL union set function: firstNonNullIndex
 * 
 */
public class SqlFirstNonNullIndex extends SqlFunctionDef
{

    private static String CASE = "CASE";
    private static String WHEN = " WHEN (%s) IS NOT NULL THEN ";
    private static String ELSEEND = " ELSE -1 END";
    private static String  SQL_NULL_LIST = "CAST(%s AS INTEGER)";
    
    /**
     * Returns -1 when every element is null.
     */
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
            
            // 2. creates: case when A is not null then 0 .... ELSE -1 END
            sb.append(CASE);
            // The list SQL is taken to be wrapped in one character at each end and comma
            // separated, so "(a,b,c)" yields three elements; a comma inside an element's
            // brackets or quotes does not split it.
            Object[] values =  ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() -1));
            for(int i= 0; i < values.length; i ++){
                // Each WHEN carries a %s placeholder that the final format fills with the matching
                // element, in order.
                sb.append(WHEN).append(i).append(" ");
            }
            sb.append(ELSEEND);
        }else{
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // The split is repeated here so the placeholders get the same elements the loop counted;
        // index 0 is tested first, so the lowest non-null index wins.
        return String.format( sb.toString(), (Object[]) ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() -1)));
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "firstNonNullIndex";
    }
}
