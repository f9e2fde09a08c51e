/*
 * Joins the elements of a single list argument with AND to build one SQL conjunction. Any other
 * argument count, or a non-list argument, raises SqlFunctionException. The Bool result type comes
 * from SqlBool.
 */
package com.qualara.ae.sql.function.op.bool;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SQL invocation node for operators.<br>
 * The and closures.<br>
 */
 

public class SqlAnd extends SqlBool {
    
    /**
     * Pattern string formatter for first case  ( AND )
     * Arguments are formatted as following:
     * - (#{0}) AND (#{1})
     */
    private static final String SQL_PATTERN_EXTENDED = ") AND (";
    private static final String SQL_PATTERN = " AND ";

    /** {@inheritDoc} */
   @Override
    public String toSql() {
        // The operands arrive packed in one list argument rather than as separate args, so exactly
        // one argument is accepted.
        if ( args.size() == 1 ){
            // The original type is checked, so only an argument that started as a List passes; the
            // cast below relies on this.
            SqlArgumentDef.SqlType orgType = args.get(0).getOrgiginalSqlType();
            if (orgType == SqlArgumentDef.SqlType.List){
                //init list processing
                ListSqlArgumentDef argsList = (ListSqlArgumentDef)args.get(0);
                StringBuilder sb = new StringBuilder();
                     for (String arg : argsList.getArgs()) {
                        // A separator goes before every element except the first, and elements are
                        // not wrapped in parentheses. For elements a, b and c the result is "a AND
                        // b AND c"; an empty list yields an empty string.
                        if (sb.length() > 0) {
                           sb.append( SQL_PATTERN );
                        }
                        sb.append(arg);                      
                    }
                return sb.toString();
                //end list processing
            }else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        }else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "and";
    }

        
}
