/*
 * Renders the time function for Netezza. It either assembles a TIME from hour, minute and second
 * arguments joined with colons, or wraps a single value in TIME(). The argument types decide which
 * inputs are refused before any SQL is built.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class NetezzaSqlTime extends SqlFunctionDef {
    private final String SQL_TIME_HMS ="TIME(%s ||':' || %s || ':' || %s)";
    private final String SQL_TIME_TIMESTEMP = "TIME(%s)";
    @Override
    public String toSql() {
        if(args.size() == 3) {
            // The call is refused only when all three parts are strings. Any other mix is
            // concatenated as given, so 9, 5 and 30 produce TIME(9 ||':' || 5 || ':' || 30).
            if(args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str && args.get(1).getSqlType() == SqlArgumentDef.SqlType.Str && args.get(2).getSqlType() == SqlArgumentDef.SqlType.Str) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[]{}));
            }
            return String.format(SQL_TIME_HMS, args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql());
        } else {
            // Any argument count other than three lands here and reads only the first argument.
            // Num, Real and Int inputs are refused, and anything else is wrapped in TIME().
            if(args.get(0).getSqlType() == SqlArgumentDef.SqlType.Num || args.get(0).getSqlType() == SqlArgumentDef.SqlType.Real || args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[]{}));
            }
            return String.format(SQL_TIME_TIMESTEMP, args.get(0).toSql());
        }
          }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Time;
    }

    @Override
    public String getName() {
        return "time";
    }
}
