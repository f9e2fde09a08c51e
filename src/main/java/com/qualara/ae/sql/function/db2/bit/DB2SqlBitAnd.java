/*
 * Renders a DB2 bitwise AND of two integer arguments. It checks the argument count first, then
 * each argument's declared SQL type, and only then asks either argument for its SQL. Both operands
 * are cast to BIGINT, and the result is reported as Int.
 */
package com.qualara.ae.sql.function.db2.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class DB2SqlBitAnd extends SqlFunctionDef {
    /**
     * Both operands are cast to BIGINT so BITAND sees the same integer type whatever integer types
     * the arguments have; 12 and 10 give 8.
     */
    private static String FORMATTER  = "BITAND(CAST(%s AS BIGINT),CAST(%s AS BIGINT))";

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlType type = args.get(0).getSqlType();
        if (type != SqlType.Int) {
            // The message arguments are the expected type, the actual type and the 1-based
            // argument position.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[] {SqlType.Int, type, "1"}));
        }

        type = args.get(1).getSqlType();
        if (type != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[] {SqlType.Int, type, "2"}));
        }

        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
        return String.format(FORMATTER, value0, value1);
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "bitAnd";
    }

}
