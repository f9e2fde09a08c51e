/*
 * Translates timeInMinutes into Sybase IQ SQL for one Time or Timestamp argument. The SQL returns
 * hours times 60, plus minutes, plus seconds as a fraction of a minute, and its type is Real.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlTimeInMinutes extends SqlFunctionDef {
    /**
     * 0.016666666666666667 is 1/60, so 14:30:45 yields 840 + 30 + 0.75 = 870.75. The same argument
     * SQL fills all three placeholders.
     */
    private final String SQL_TIMEINMINUTES = "(HOUR(%s) * 60 + MINUTE(%s) + CAST(SECOND(%s) * 0.016666666666666667 AS DOUBLE))";

    public String toSql() {
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        SqlType timeType = args.get(0).getSqlType();
        if (timeType != SqlType.Time && timeType != SqlType.Timestamp) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", timeType, "1"}));
        }

        // The argument is rendered once and reused, since the format needs it three times.
        String timeItem = args.get(0).toSql();
        return String.format(SQL_TIMEINMINUTES, timeItem, timeItem, timeItem);
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "timeInMinutes";
    }

}
