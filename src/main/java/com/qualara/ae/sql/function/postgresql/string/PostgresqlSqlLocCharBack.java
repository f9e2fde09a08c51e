/*
 * Builds a PostgreSQL expression for the zero-based index of the last match of a character within
 * a string's first offset + 1 characters. It yields -1 when there is no match, and NULL when the
 * offset lies past the last character. toSql checks the argument types in order, renders each
 * argument, and fills the template.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlLocCharBack extends SqlFunctionDef {
    /**
     * Searches the first offset + 1 characters from the back. Example: chr 'l', offset 2, str
     * 'hello': LEFT gives 'hel', reversed 'leh', POSITION 1, result 2 + 1 - 1 = 2.
     */
    private final String SQL_LOCCHAR = "(" +
            "CASE WHEN CHAR_LENGTH(%s) - 1 < (%s) THEN NULL " +
            "WHEN POSITION(%s IN LEFT(%s, (%s)::INTEGER + 1)) = 0 THEN -1 " +
            "ELSE (%s)::INTEGER + 1 - POSITION(%s IN REVERSE(LEFT(%s, (%s)::INTEGER + 1))) END" +
            ")";

    @Override
    public String toSql() {
        // A null list or any count other than three goes to the else branch and throws.
        if (args != null && args.size() == 3) {
            // Arguments must be character, integer and string, in that order. The number in each
            // message is the 1-based position that failed.
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Chr)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Chr, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
            type = args.get(2).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "3"));

            // The template repeats each rendered argument, so its SQL appears several times in the
            // output.
            String chrArg = args.get(0).toSql();
            String intArg = args.get(1).toSql();
            String strArg = args.get(2).toSql();
            // Nine placeholders; the order must match the template exactly.
            return String.format(SQL_LOCCHAR, strArg, intArg, chrArg, strArg, intArg, intArg, chrArg, strArg, intArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 3
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        // Declares an integer result, since the template yields an index, -1 or NULL.
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "locCharBack";
    }
}
