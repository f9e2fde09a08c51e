/*
 * Renders a less-than test for SQL Server from exactly two arguments, throwing
 * SqlFunctionException on a wrong count or when validationType2 rejects their types.
 */
package com.qualara.ae.sql.function.sqlserver.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLt;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServerSqlLt represents the "<" SQL function for SQL Server.
 * 
 */
public class SqlServerSqlLt extends SqlLt {

    private final String SQL_LT = "((%s) < (%s))";

    @Override
    public String toSql() {
        // The count is checked before the types, so args.get(1) is only read when a second operand
        // exists.
        if (args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlArgumentDef.SqlType type1 = args.get(0).getSqlType(), type2 = args.get(1).getSqlType();
        if (validationType2(type1, type2)) {
            // Operands n and m-1 give ((n) < (m-1)), so the subtraction stays grouped as one
            // operand.
            return String.format(SQL_LT, args.get(0).toSql(), args.get(1).toSql());
        } else {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPES));
        }
    }
}
