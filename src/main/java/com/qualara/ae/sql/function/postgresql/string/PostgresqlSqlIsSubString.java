/*
 * Builds the PostgreSQL expression for isSubString, the zero-based position of one string inside
 * another, or -1 when it is absent. With two arguments (sub, str) the whole string is searched.
 * With three arguments (sub, start, str) the search skips the first start characters. Both forms
 * add the offset back, so the result still counts from the start of the full string.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlIsSubString extends SqlFunctionDef {
    /**
     * POSITION is one-based and returns 0 when sub is absent, so subtracting 1 gives a zero-based
     * index or -1. For example, 'll' in 'hello' gives 3 - 1 = 2.
     */
    private final String SQL_ISSUBSTRING = "POSITION(%s IN %s) - 1";
    /**
     * SUBSTRING FROM start + 1 drops the first start characters before searching. For sub 'l',
     * start 3 and str 'hello', the search runs in 'lo' and finds position 1, giving 1 - 1 + 3 = 3.
     * A zero POSITION is turned into -1 before the offset is added, so a miss never becomes start
     * - 1.
     */
    private final String SQL_ISSUBSTRING_NUM = "CASE WHEN POSITION(%s IN SUBSTRING(%s FROM (%s)::INTEGER + 1)) = 0 THEN -1 "
            + "ELSE POSITION(%s IN SUBSTRING(%s FROM (%s)::INTEGER + 1)) - 1 + (%s) END";

    @Override
    public String toSql() {
        if (args != null && args.size() == 2) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "2"));

            // In the two-argument form, argument 0 is the text sought and argument 1 is the text
            // searched, matching POSITION(sub IN str).
            return String.format(SQL_ISSUBSTRING, args.get(0).toSql(), args.get(1).toSql());
        } else if (args != null && args.size() == 3) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "1"));
            type = args.get(1).getSqlType();
            // The middle argument of the three-argument form must be Int, because it is cast to
            // INTEGER and used as the character offset.
            if (type != SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
            type = args.get(2).getSqlType();
            if (type != SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Str, type, "3"));
            String subStrArg = args.get(0).toSql();
            String numArg = args.get(1).toSql();
            String strArg = args.get(2).toSql();

            // The offset appears three times: in each SUBSTRING and in the final addition. sub and
            // str each appear twice, once per POSITION call.
            return String.format(SQL_ISSUBSTRING_NUM, subStrArg, strArg, numArg, subStrArg, strArg, numArg, numArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "isSubString";
    }
}
