/*
 * Renders the bitAndEqualZero function as a SQL predicate that is true when two integer arguments
 * share no set bits, and reports Bool as its result type. The argument count is checked first,
 * then each argument's type in order, before either argument is rendered.
 */
package com.qualara.ae.sql.function.sqlserver.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

/**
 * &lt;bitAndEqualZero&gt;.<br>
 * Returns whether the bitwise AND of the two integer arguments equals zero.
 */
public class SqlServerSqlBitAndEqualZero extends SqlFunctionDef {

    private static String FORMATTER = "((%s & %s) = 0)";

    public SqlServerSqlBitAndEqualZero() {
    }

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        // Two arguments are required, and the check precedes the get calls below so they cannot go
        // out of range.
        if ((null == args) || (2 != args.size())) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
        if (SqlArgumentDef.SqlType.Int != argType) {
            // The position string "1" or "2" tells the caller which argument failed the Int check.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, argType, "1"));
        }

        argType = args.get(1).getSqlType();
        if (SqlArgumentDef.SqlType.Int != argType) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, argType, "2"));
        }

        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
        // Arguments rendering as mask and 8 give "((mask & 8) = 0)", which is true for mask 5 (5 &
        // 8 = 0) and false for mask 12 (12 & 8 = 8).
        return String.format(FORMATTER, value0, value1);
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Bool;
    }

    @Override
    public String getName() {
        return "bitAndEqualZero";
    }
}
