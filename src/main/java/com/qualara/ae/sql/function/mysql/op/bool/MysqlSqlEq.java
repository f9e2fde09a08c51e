/*
 * Builds MySQL equality for two arguments. It checks the count, then checks the pair of argument
 * types through the inherited vlaidationType, and only then generates each argument's SQL.
 */
package com.qualara.ae.sql.function.mysql.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlEq extends SqlEq {
    
    /**
     * Each operand gets its own parentheses, so an operand such as a + b keeps its grouping next
     * to the operator.
     */
    private final String SQL_EQ = "((%s) = (%s))"; 
    @Override
    public String toSql() {
        
        if (args.size() == 2 ) {
            SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
            if (vlaidationType(type1,type2)) {
                return String.format(SQL_EQ, args.get(0).toSql(),args.get(1).toSql());
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

}
