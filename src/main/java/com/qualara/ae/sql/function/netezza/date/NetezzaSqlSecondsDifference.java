/*
 * Renders the secondsDifference function as Netezza SQL. toSql takes exactly two arguments, each
 * of which must be a Time or a Timestamp. It subtracts the first argument's hour, minute and
 * second parts from the second's and casts the total to REAL. getSqlType reports Real to match
 * that cast, and a three-argument rollover call is refused.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlSecondsDifference extends SqlFunctionDef {
    /**
     * The placeholders alternate between the second and the first argument, so each pair reads as
     * the second's part minus the first's. From 10:00:05 to 11:30:00 the result is 1*3600 + 30*60
     * - 5 = 5395. Only time-of-day parts are compared, so the date part of a Timestamp has no
     * effect.
     */
    private static String SQL_SECONDSDIFFERENCE = "CAST(((date_part('HOUR',%s) - date_part('HOUR',%s)) * 3600 + (date_part('MINUTE',%s) - date_part('MINUTE',%s)) * 60 + (date_part('SECOND',%s) - date_part('SECOND',%s))) AS REAL)";
    private final String SQL_SECONDSDIFFERENCE_ROLLOVER = "24 * 60 * 60 - " + SQL_SECONDSDIFFERENCE;
    private final String SQL_SECONDSDIFFERENCE_CASE = "CASE WHEN (%s)";

    @Override
    public String toSql() {
        if (args != null && args.size() == 2) {
            final SqlArgumentDef.SqlType type0 = args.get(0).getSqlType();
            // Each argument is checked on its own so the error can name its position, "1" or "2",
            // along with the type that was found.
            if (type0 != SqlArgumentDef.SqlType.Time && type0 != SqlArgumentDef.SqlType.Timestamp) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", type0, "1"}));
            }

            final SqlArgumentDef.SqlType type1 = args.get(1).getSqlType();
            if (type1 != SqlArgumentDef.SqlType.Time && type1 != SqlArgumentDef.SqlType.Timestamp) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", type1, "2"}));
            }

            String oneArg = args.get(0).toSql();
            String sndArg = args.get(1).toSql();

            return String.format(SQL_SECONDSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, sndArg, oneArg);

        } else if (args.size() == 3) {
            // A third argument has no SQL translation here, so pushback is refused rather than
            // silently dropping it.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[]{"secondsDifference(Time1, Time2, Rollover)", "All Database"}));
        }
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[]{}));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real;
    }

    @Override
    public String getName() {
        return "secondsDifference";
    }
}
