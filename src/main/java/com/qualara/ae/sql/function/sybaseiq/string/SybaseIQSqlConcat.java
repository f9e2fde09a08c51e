/*
 * Builds the Sybase IQ SQL text for concatenating two strings. toSql requires exactly two Str
 * arguments and throws SqlFunctionException on a wrong count or type. It then places both
 * arguments' SQL in order inside a STRING call. getSqlType reports a string result.
 */
package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Sybase IQ form of concat(str1, str2).
 */
public class SybaseIQSqlConcat extends SqlFunctionDef {

    /**
     * The Sybase IQ STRING function joins its arguments in order into one string value.
     */
    final private String SQL_CONCAT = "STRING(%s, %s)";

    @Override
    public String getName() {
        return "concat";
    }

    public String toSql() {
        SqlType type;

        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        type = args.get(0).getSqlType();
        if(type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
            					SqlType.Str, type, "1"));
        }

        type = args.get(1).getSqlType();
        if(type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
            					SqlType.Str, type, "2"));
        }


        // The arguments keep their given order, so concat(a, b) yields a followed by b.
        return String.format(SQL_CONCAT, args.get(0).toSql(), args.get(1).toSql());
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }
}
