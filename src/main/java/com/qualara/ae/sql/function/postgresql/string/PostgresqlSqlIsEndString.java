/*
 * Builds the PostgreSQL expression for isEndString, which tests whether the first string argument
 * ends the second. toSql checks that there are exactly two Str arguments and pastes their SQL into
 * a fixed CASE template. The result is the zero-based offset where the suffix starts, -1 when it
 * does not match, or NULL when either input is NULL.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlIsEndString extends SqlFunctionDef {
    /**
     * The suffix is cut as SUBSTRING(str FROM 1 + len(str) - len(sub) FOR len(sub)). For sub 'lo'
     * and str 'hello' that is 'lo', taken from position 4 for 2 characters, so the expression
     * yields 5 - 2 = 3. An empty sub compares '' with '' and returns len(str).
     */
    private final String SQL_ISENDSTRING = "(CASE WHEN (%s) IS NULL OR (%s) IS NULL THEN NULL "
            + "ELSE (CASE WHEN (SUBSTRING(%s FROM 1 + CHAR_LENGTH(%s) - CHAR_LENGTH(%s) FOR CHAR_LENGTH(%s))=%s) THEN CHAR_LENGTH(%s)- CHAR_LENGTH(%s) ELSE -1 END) END)";

    @Override
    public String toSql() {
        // Any argument count other than two, including a null list, drops to the
        // INVALID_ARG_NUMBER exception in the else branch.
        if (args != null && args.size() == 2) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "2"));
            String subStrArg = args.get(0).toSql();
            String strArg = args.get(1).toSql();
            // The nine arguments must follow the placeholder order in the template: sub and str
            // for the NULL tests, then str three times, sub three times, str, and sub. Each
            // argument's SQL is inlined again at every use.
            return String.format(SQL_ISENDSTRING, subStrArg, strArg, strArg, strArg, subStrArg, subStrArg, subStrArg, strArg, subStrArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "isEndString";
    }
}
