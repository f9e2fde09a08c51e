/*
 * Builds MySQL inequality for two arguments using <>. The count and the inherited vlaidationType
 * type check are done before any SQL is built.
 */
package com.qualara.ae.sql.function.mysql.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlNeq;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlNeq extends SqlNeq {

    /**
     * In MySQL, a NULL on either side makes <> yield NULL rather than true, so such rows do not
     * match.
     */
    private final String SQL_NEQ = "((%s) <> (%s))";
    @Override
    public String toSql() {
        // Anything other than exactly two arguments throws the number message before the types are
        // read.
        if (args.size() == 2 ) {
            SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
            if (vlaidationType(type1,type2)) {
                return String.format(SQL_NEQ, args.get(0).toSql(),args.get(1).toSql());
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

}
