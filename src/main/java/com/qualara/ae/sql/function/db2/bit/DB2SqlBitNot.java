/*
 * Renders a DB2 bitwise complement of a single argument cast to BIGINT. It first checks that there
 * is exactly one argument whose declared type is Int or Nothing, and it reports the result as Int.
 */
package com.qualara.ae.sql.function.db2.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlBitNot extends SqlFunctionDef {
    /**
     * The complement flips every bit of the BIGINT, so 0 becomes -1.
     */
    private final String SQL_BITNOT = "BITNOT(CAST(%s AS BIGINT))";

    @Override
    public String toSql() {
        if (this.args == null || this.args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlType type = this.args.get(0).getSqlType();
        // Unlike the two-operand bit functions, this check also lets an argument typed Nothing
        // through into the cast.
        if (type != SqlType.Int && type != SqlType.Nothing) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[] {SqlType.Int, type, "1"}));
        }

        return String.format(SQL_BITNOT, this.args.get(0).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "bitNot";
    }

}
