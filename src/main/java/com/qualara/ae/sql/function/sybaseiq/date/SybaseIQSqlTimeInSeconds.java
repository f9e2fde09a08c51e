/*
 * Translates timeInSeconds into Sybase IQ SQL that counts seconds since midnight for one Time or
 * Timestamp argument, cast to BIGINT and reported as Int.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlTimeInSeconds extends SqlFunctionDef {
    /**
     * For 14:30:45 this gives 14*3600 + 30*60 + 45 = 52245. The argument SQL is repeated in each
     * of the three placeholders.
     */
    private final String SQL_TIMEINSECONDS = "CAST(HOUR(%s) * 3600 + MINUTE(%s) * 60 + SECOND(%s) AS BIGINT)";

    public String toSql() {
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        SqlType timeType = args.get(0).getSqlType();
        // Timestamps are accepted as well; only their hour, minute and second enter the result.
        if (timeType != SqlType.Time && timeType != SqlType.Timestamp) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", timeType, "1"}));
        }

        String timeItem = args.get(0).toSql();
        return String.format(SQL_TIMEINSECONDS, timeItem, timeItem, timeItem);
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "timeInSeconds";
    }
}
