/*
 * Translates year into Sybase IQ SQL by wrapping a single Date or Timestamp argument in YEAR,
 * typed Int.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlYear extends SqlFunctionDef {
    private final String SQL_YEAR = "YEAR(%s)";

    public String toSql() {
        // A null or wrongly sized argument list is rejected before get(0) is reached.
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        SqlType type = args.get(0).getSqlType();
        // Any other type, including Time and Str, is rejected. The message gives the accepted
        // types, the actual type and position 1.
        if (type != SqlType.Date && type != SqlType.Timestamp) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", type, "1"}));
        }

        return String.format(SQL_YEAR, args.get(0).toSql());
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "year";
    }
}
