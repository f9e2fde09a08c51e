/*
 * Translates the timestamp function into Sybase IQ SQL, choosing a form by the number of
 * arguments. Two arguments, a Date then a Time, are joined with a space and cast to TIMESTAMP. One
 * Timestamp argument is cast as it is. Every other count or type throws a SqlFunctionException
 * whose message tells whether the form is unsupported on this database or simply invalid.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlTimeStamp extends SqlFunctionDef {
    private final String SQL_TIMESTAMP = "CAST(%s AS TIMESTAMP)";
    private final String SQL_TIMESTAMP_YMDHMS = "CAST(%s || '-' || %s || '-' || %s || ' ' || %s || ':' || %s || ':' || %s AS TIMESTAMP)";
    /**
     * The two null checks guard the cast, so the result is NULL whenever the date or the time is
     * null. The placeholders take date, time, date, time in that order.
     */
    private final String SQL_TIMESTAMP_DATETIME = "CASE WHEN %s IS NOT NULL AND %s IS NOT NULL THEN CAST(%s || ' ' || %s AS TIMESTAMP) ELSE NULL END";

    public String toSql() {
        int argSize = args.size();

        // timestamp(Date, Time)
        if (argSize == 2) {
            SqlType type = args.get(0).getSqlType();
            // The message arguments are the expected type, the actual type and the 1-based
            // argument position.
            if (type != SqlType.Date) {
                throw new SqlFunctionException(
                        new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Date, type,
                                "1"}));
            }
            type = args.get(1).getSqlType();
            if (type != SqlType.Time) {
                throw new SqlFunctionException(
                        new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{SqlType.Time, type,
                                "2"}));
            }
            String dateItem = args.get(0).toSql();
            String timeItem = args.get(1).toSql();
            // With date SQL d and time SQL t this yields CASE WHEN d IS NOT NULL AND t IS NOT NULL
            // THEN CAST(d || ' ' || t AS TIMESTAMP) ELSE NULL END.
            return String.format(SQL_TIMESTAMP_DATETIME, dateItem, timeItem, dateItem, timeItem);
        }

        // timestamp(Int) and timestamp(Real) and timestamp(Num)
        else if (argSize == 1) {
            SqlType type = args.get(0).getSqlType();
            // Numeric inputs get their own unsupported message rather than the generic type error.
            if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[0]));
            } else if (args.get(0).getSqlType() == SqlType.Timestamp) {
                return String.format(SQL_TIMESTAMP, args.get(0).toSql());
            }
            // Any other single type, such as Date or Str, ends here.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[0]));
        }

        // timestamp(Str)
        else if (argSize == 3) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[0]));
        }

        // timestamp(Year, Month, Day, Hours, Minutes, Seconds)
        else if (argSize == 6) {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
                            new Object[]{"timestamp(Year, Month, Day, Hour, Minute, Second)", "Sybase IQ"}));
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[0]));
        }
    }

    public SqlType getSqlType() {
        return SqlType.Timestamp;
    }

    @Override
    public String getName() {
        return "timestamp";
    }

}
