/*
 * Renders a PostgreSQL "<" comparison of two argument expressions. toSql requires exactly two
 * arguments. It formats the template only when the inherited vlaidationType accepts both SQL
 * types, and otherwise throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.postgresql.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLt;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Operator Lt definition for PostgreSQL
 *
 */
public class PostgresqlSqlLt extends SqlLt {
    private final String SQL_LT = "((%s) < (%s))";

    @Override
    public String toSql() {

        if (args.size() == 2) {
            SqlArgumentDef.SqlType sqlType1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType sqlType2 = args.get(1).getSqlType();
            if (vlaidationType(sqlType1, sqlType2)) {
                // The first argument goes on the left, so the result is true when it is smaller
                // than the second.
                return String.format(SQL_LT, args.get(0).toSql(), args.get(1).toSql());
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        }

        // Reached for any argument count other than two.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

}
