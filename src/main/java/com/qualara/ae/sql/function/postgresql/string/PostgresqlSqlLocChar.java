/*
 * Builds the PostgreSQL expression for locChar, the zero-based position of a character in a string
 * when searching from a given zero-based start. It takes (chr, start, str), typed Chr, Int and Str
 * in that order. The result is NULL when start lies past the last character, -1 when the character
 * is not found, and otherwise the index in the whole string.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlLocChar extends SqlFunctionDef {
    /**
     * The first WHEN returns NULL when start exceeds the last zero-based index, len(str) - 1. For
     * chr 'l', start 3 and str 'hello', 4 < 3 is false, the search runs in 'lo' and finds position
     * 1, giving 1 + 3 - 1 = 3. With start 5, 4 < 5 is true and the result is NULL.
     */
    private final String SQL_LOCCHAR = "(" +
            "CASE WHEN CHAR_LENGTH(%s) - 1 < (%s) THEN NULL " +
            "WHEN POSITION(%s IN SUBSTRING(%s FROM (%s)::INTEGER + 1)) = 0 THEN -1 " +
            "ELSE POSITION(%s IN SUBSTRING(%s FROM (%s)::INTEGER + 1)) + (%s) - 1 END" +
            ")";


    @Override
    public String toSql() {
        if (args != null && args.size() == 3) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            // The first argument must be typed Chr rather than Str, which sets this apart from
            // isSubString.
            if (type != SqlArgumentDef.SqlType.Chr)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Chr, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
            type = args.get(2).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "3"));

            String chrArg = args.get(0).toSql();
            String intArg = args.get(1).toSql();
            String strArg = args.get(2).toSql();
            // The order follows the template: str and start for the bounds test, then chr, str and
            // start for each POSITION call, with start once more for the final offset.
            return String.format(SQL_LOCCHAR, strArg, intArg, chrArg, strArg, intArg, chrArg, strArg, intArg, intArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 3
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "locChar";
    }
}
