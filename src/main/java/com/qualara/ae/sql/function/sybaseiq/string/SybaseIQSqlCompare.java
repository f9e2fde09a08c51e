package com.qualara.ae.sql.function.sybaseiq.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 *
 * @remark SybaseIQ's COMPARE function returns 0 when two strings
 * are equal, -1 when arg1 is lexicographically less than arg2, 1 when arg1 is
 * lexicographically greater than arg2, and null when either argument is null.
 */
public class SybaseIQSqlCompare extends SqlFunctionDef {

    final private String SQL_COMPARE = "COMPARE(%s, %s)";

    @Override
    public String getName() {
        return "compare";
    }

    public String toSql() {
        SqlType type;

        if ((args == null) || (args.size() != 2)) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        type = args.get(0).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, type, "1"));
        }

        type = args.get(1).getSqlType();
        if (type != SqlType.Str) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    SqlType.Str, type, "2"));
        }

        // The argument order is kept as given. Swapping the arguments would flip the sign of the
        // result.
        return String.format(SQL_COMPARE, args.get(0).toSql(), args.get(1).toSql());
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }
}
