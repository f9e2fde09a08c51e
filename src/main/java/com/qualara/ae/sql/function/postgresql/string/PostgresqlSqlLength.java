/*
 * Builds the PostgreSQL expression for length, a character count of one Str argument. Any other
 * argument count or type raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlLength extends SqlFunctionDef {
    /**
     * CHAR_LENGTH counts characters rather than bytes, so a multibyte character counts as 1;
     * lengthInBytes is the byte-counting counterpart.
     */
    private final String SQL_LENGTH = "CHAR_LENGTH(%s)";

    @Override
    public String toSql() {
        if (args != null && args.size() == 1) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            // The argument's SQL is wrapped as is, so a NULL input yields NULL.
            return String.format(SQL_LENGTH, args.get(0).toSql());
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 1
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "length";
    }
}
