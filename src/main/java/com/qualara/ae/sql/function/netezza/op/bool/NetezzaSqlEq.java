/*
 * Renders an equality test between exactly two arguments as Netezza SQL. It fails with a
 * SqlFunctionException when the count is wrong or when the inherited vlaidationType check rejects
 * their SQL types.
 */
package com.qualara.ae.sql.function.netezza.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza version of binary boolean operator version
 */
public class NetezzaSqlEq extends SqlEq {
    /**
     * Each operand is parenthesised, so x + 1 and y render as ((x + 1) = (y)) and cannot regroup
     * with the operator.
     */
    private final String SQL_EQ = "((%s) = (%s))";

    @Override
    public String toSql() {
        if (args.size() == 2) {
            SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
            if (vlaidationType(type1, type2)) {
            	return String.format(SQL_EQ, args.get(0).toSql(), args.get(1).toSql());
            } else {
                throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        } else {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }
}
