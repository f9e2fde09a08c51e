/*
 * Renders a DB2 bitwise XOR of two integer arguments. It checks the argument count and then each
 * argument's declared type, in order, before building the SQL for both. Both operands are cast to
 * BIGINT, and the result is reported as Int.
 */
package com.qualara.ae.sql.function.db2.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class DB2SqlBitXor extends SqlFunctionDef {
    /**
     * Operands 12 and 10 evaluate to 6, the bits set in exactly one of them.
     */
    private final String SQL_BITXOR = "BITXOR(CAST(%s AS BIGINT),CAST(%s AS BIGINT))";

    @Override
    public String toSql() {
        if (this.args == null || this.args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlType type = this.args.get(0).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[] {SqlType.Int, type, "1"}));
        }

        type = this.args.get(1).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[] {SqlType.Int, type, "2"}));
        }

        // Each argument's SQL is requested only after both type checks pass, so a failed check
        // builds no SQL.
        return String.format(SQL_BITXOR, this.args.get(0).toSql(), this.args.get(1).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "bitXor";
    }

}
