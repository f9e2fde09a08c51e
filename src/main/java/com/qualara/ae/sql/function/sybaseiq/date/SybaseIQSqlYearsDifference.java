/*
 * Translates yearsDifference into Sybase IQ SQL for two Date or Timestamp arguments, typed Real.
 * Both arguments are truncated with DATE, DAYS counts the days between them, and the count is
 * scaled to years.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlYearsDifference extends SqlFunctionDef {
    /**
     * 0.002737850787132101 is 1/365.25, so 730 days give about 1.9986 years. The result is a
     * fraction, not a count of calendar-year boundaries.
     */
    private final String SQL_YEARSDIFFERENCE = "(DAYS(DATE(%s), DATE(%s)) * 0.002737850787132101)";

    public String toSql() {
        if (args == null || args.size() != 2) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }

        SqlType dateType = args.get(0).getSqlType();
        if (dateType != SqlType.Date && dateType != SqlType.Timestamp) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", dateType, "1"}));
        }

        dateType = args.get(1).getSqlType();
        if (dateType != SqlType.Date && dateType != SqlType.Timestamp) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", dateType, "2"}));
        }

        // Arguments are rendered in order, the first filling the first DATE call.
        return String.format(SQL_YEARSDIFFERENCE, args.get(0).toSql(), args.get(1).toSql());
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "yearsDifference";
    }

}
