/*
 * Builds the PostgreSQL expression for isStartString, which returns 1 when the first string
 * argument is a prefix of the second and 0 otherwise. The value is NULL if either input is NULL.
 * Only two Str arguments are accepted, and any other count or type throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlIsStartString extends SqlFunctionDef {
    /**
     * The prefix test compares SUBSTRING(str FROM 1 FOR len(sub)) with sub, so sub 'he' against
     * str 'hello' gives 1 and sub 'hex' gives 0. An empty sub always gives 1.
     */
    private final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL WHEN SUBSTRING(%s FROM 1 FOR CHAR_LENGTH(%s)) = %s THEN 1 ELSE 0 END)";

    @Override
    public String toSql() {
        if (args != null && args.size() == 2) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "2"));
            String subStrArg = args.get(0).toSql();
            String strArg = args.get(1).toSql();
            // The order is str and sub for the NULL tests, then str, sub and sub for the substring
            // comparison. Argument 0 is the prefix and argument 1 is the string searched.
            return String.format(SQL_ISSTARTSTRING, strArg, subStrArg, strArg, subStrArg, subStrArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "isStartString";
    }
}
