package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlLocCharBack extends SqlFunctionDef {
    /**
     * Searches the tail beginning at CHAR_LENGTH - offset + 1. Example: chr 'l', offset 2, str
     * 'hello' (len 5): search 'lo', POSITION 1, result 1 + 5 - 2 - 1 = 3.
     */
    private final String SQL_LOCCHAR = "(" +
            "CASE WHEN CHAR_LENGTH(%s) - 1 < (%s) THEN NULL " +
            "WHEN POSITION(%s IN SUBSTRING(%s FROM CHAR_LENGTH(%s) - (%s)::INTEGER + 1)) = 0 THEN -1 " +
            "ELSE POSITION(%s IN SUBSTRING(%s FROM CHAR_LENGTH(%s) - (%s)::INTEGER + 1)) + CHAR_LENGTH(%s) - (%s) - 1 END" +
            ")";

    @Override
    public String toSql() {
        if (args != null && args.size() == 3) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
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
            // Twelve placeholders; the string fills five of them and the offset four, so the order
            // must match the template exactly.
            return String.format(SQL_LOCCHAR, strArg, intArg, chrArg, strArg, strArg, intArg, chrArg, strArg, strArg, intArg, strArg, intArg);
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); // <> 3
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "locCharBack";
    }
}
