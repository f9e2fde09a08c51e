/*
 * Translates weeksDifference into Sybase IQ SQL for two Date or Timestamp arguments, typed Real.
 * Each argument is truncated to a date with DATE, DAYS counts the days between the two, and the
 * count is scaled to weeks.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlWeeksDifference extends SqlFunctionDef {
    /**
     * 0.142857142857142857 is 1/7, so 10 days give about 1.43 weeks. Any time of day is dropped
     * before the days are counted.
     */
    private final String SQL_WEEKSDIFFERENCE = "(DAYS(DATE(%s), DATE(%s)) * 0.142857142857142857)";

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

        // The first argument fills the first DATE call and the second fills the other, so swapping
        // them changes the order passed to DAYS.
        return String.format(SQL_WEEKSDIFFERENCE, args.get(0).toSql(), args.get(1).toSql());
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "weeksDifference";
    }

}
