/*
 * Builds MySQL greater-or-equal for two arguments. The count is checked first, then the type pair
 * through the inherited vlaidationType.
 */
package com.qualara.ae.sql.function.mysql.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlGte;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlGte extends SqlGte {

    /**
     * With each operand in its own parentheses, 3 and 3 give ((3) >= (3)), which is true, while >
     * would be false.
     */
    private final String SQL_GTE = "((%s) >= (%s))";
    
    @Override
    public String toSql() {
        if (args.size() == 2 ) {
            SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType type2 = args.get(1).getSqlType(); 
            // Only an accepted type pair reaches toSql on the arguments; any other pair throws the
            // types message.
            if (vlaidationType(type1,type2)) {
                 return String.format(SQL_GTE, args.get(0).toSql(),args.get(1).toSql()); 
            } else {
                 throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }      
        } else {
           throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));  
        }
    } 

}
