/*
 * Builds the PostgreSQL expression for last, the final character of a string argument. toSql
 * requires exactly one Str argument and returns a Str-typed expression.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlLast extends SqlFunctionDef {
    /**
     * The empty-string test turns '' into NULL, because CHAR_LENGTH would be 0 and the SUBSTRING
     * branch would not yield a character. For 'abc' the expression is SUBSTRING('abc' FROM 3 FOR
     * 1), which is 'c'. A NULL input fails the = '' test and comes out NULL from SUBSTRING.
     */
    private final String SQL_LAST = "(CASE WHEN (%s) = '' THEN NULL ELSE SUBSTRING(%s FROM CHAR_LENGTH(%s) FOR 1) END)";

    @Override
    public String toSql() {
        if (args != null && args.size() == 1) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            String strArg = args.get(0).toSql();
            // The single argument fills all three placeholders, so its SQL is inlined three times.
            return String.format(SQL_LAST, strArg, strArg, strArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 1
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "last";
    }
}
