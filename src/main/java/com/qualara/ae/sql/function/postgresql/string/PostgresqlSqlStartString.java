/*
 * Builds the PostgreSQL expression for startString(count, text), the first count characters of
 * text. toSql checks for an Int then a Str and returns a Str expression, or NULL for a negative
 * count.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlStartString extends SqlFunctionDef {
    /**
     * The negative-count guard returns NULL because PostgreSQL rejects a negative SUBSTRING length
     * with an error. For count 3 and 'hello' the result is 'hel'. A count larger than the string
     * returns the whole string.
     */
    private final String SQL_STARTSTRING = "CASE WHEN %s < 0 THEN NULL ELSE SUBSTRING(%s FROM 1 FOR (%s)::INTEGER) END";

    @Override
    public String toSql() {
        if (args != null && args.size() == 2) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "2"));

            String numArg = args.get(0).toSql();
            String strArg = args.get(1).toSql();
            // The count fills both the guard and the FOR clause, so its SQL is inlined twice. The
            // text appears once.
            return String.format(SQL_STARTSTRING, numArg, strArg, numArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 2
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "startString";
    }
}
