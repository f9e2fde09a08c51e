/*
 * Renders the bitAnd function as a parenthesised SQL bitwise AND of two integer arguments and
 * reports Int as its result type. toSql checks the argument count, then the first and second
 * argument types in order, and renders both arguments only after every check has passed.
 */
package com.qualara.ae.sql.function.sqlserver.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

/**
 * &lt;bitAnd&gt;.<br>
 * Returns the integer results of the expression.
 */
public class SqlServerSqlBitAnd extends SqlFunctionDef {

    private static String FORMATTER = "(%s & %s)";

    public SqlServerSqlBitAnd() {
    }

    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        // The count check must come first, because the type checks below call get(0) and get(1)
        // without any bounds test of their own.
        if ((null == args) || (2 != args.size())) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
        if (SqlArgumentDef.SqlType.Int != argType) {
            // The last message parameter is the 1-based position, so the failure names which
            // argument had the wrong type.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, argType, "1"));
        }

        argType = args.get(1).getSqlType();
        if (SqlArgumentDef.SqlType.Int != argType) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, argType, "2"));
        }

        String value0 = args.get(0).toSql();
        String value1 = args.get(1).toSql();
        // Arguments rendering as flags and 4 give "(flags & 4)"; the outer brackets keep the
        // operator's precedence when the fragment is embedded.
        return String.format(FORMATTER, value0, value1);
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "bitAnd";
    }
}
