/*
 * Builds the Sybase IQ SQL text for charAt(str, n) using a zero-based index. toSql checks for
 * exactly two arguments, a Str then an Int, and throws SqlFunctionException otherwise. It then
 * inlines them into a bounds-checked CASE template. getSqlType reports a single-character type.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of charAt(str, n): the character at zero-based index n.
 */
public class SybaseIQSqlCharAt extends SqlFunctionDef {

    /**
     * The result is NULL for a negative index or an index at or past the end. For example, 'abc'
     * with n = 3 gives NULL because CHAR_LENGTH 3 <= 3. Otherwise the index is shifted to 1-based,
     * so n = 0 reads SUBSTRING('abc', 1, 1) = 'a'.
     */
    private final String SQL_CHARAT = "(CASE WHEN ((%s) < 0 OR CHAR_LENGTH(%s) <= (%s)) THEN NULL ELSE SUBSTRING(%s, (%s + 1), 1) END)";

    @Override
    public String getName() {
        return "charAt";
    }

    public String toSql() {
        SqlType argType;

        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        argType = args.get(0).getSqlType();
        if (argType != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, argType, "1"));
        }

        argType = args.get(1).getSqlType();
        if (argType != SqlType.Int) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Int, argType, "2"));
        }

        final String strArg1 = args.get(0).toSql();
        final String intArg = args.get(1).toSql();

        // The placeholders are filled as n, str, n, str, n to match the template's order.
        return String.format(SQL_CHARAT, intArg, strArg1, intArg, strArg1, intArg);
    }

    public SqlType getSqlType() {
        // Chr rather than Str, because exactly one character is taken.
        return SqlType.Chr;
    }

}
