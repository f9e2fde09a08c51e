/*
 * Builds the PostgreSQL expression for replicate(count, text), which repeats text count times.
 * toSql requires an Int followed by a Str and returns a Str expression.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlReplicate extends SqlFunctionDef {
    /**
     * REPEAT takes the text first and an integer count second, so the count is cast to INTEGER.
     */
    private final String SQL_REPLICATE = "REPEAT(%s, %s::INTEGER)";

    @Override
    public String toSql() {
        if (args != null && args.size() == 2) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "2"));
            // The arguments are swapped here: argument 1 (the text) goes first and argument 0 (the
            // count) second. For example, replicate(3, 'ab') becomes REPEAT('ab', 3::INTEGER),
            // which is 'ababab'.
            return String.format(SQL_REPLICATE, args.get(1).toSql(), args.get(0).toSql());
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 2
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "replicate";
    }
}
