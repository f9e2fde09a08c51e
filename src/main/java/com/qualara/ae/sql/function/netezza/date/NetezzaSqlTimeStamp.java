/*
 * Renders the timestamp function for Netezza by choosing a template from the argument count. Two
 * arguments combine a date and a time, and six Int arguments build a timestamp from year, month,
 * day, hour, minute and second. The one- and three-argument forms are refused with error messages.
 * Arguments are converted to SQL only inside the branch that uses them.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Composes timestamp from a date and time or, if the Time argument is omitted, converts a datetime to a timestamp.
 *   Syntax: timestamp(Date, Time) Or
 *   Syntax: timestamp(Number) Or
 *   Syntax: timestamp(String) Or
 *   Syntax: timestamp(Year, Month, Day, Hour, Min, Sec)
 *
 */
public class NetezzaSqlTimeStamp extends SqlFunctionDef {

    /**
     * For arguments y, m, d, h, mi and s, the text y-m-d is parsed as YYYY-MM-DD and reformatted,
     * then a space and TIME of h:mi:s are appended. TO_TIMESTAMP then parses the joined string
     * with the YYYY-MM-DD HH24:MI:SS pattern.
     */
    private final String SQL_TIMESTAMP_YMDHMS = "TO_TIMESTAMP(to_char((to_date(%s ||'-' || %s ||'-' || %s,'YYYY-MM-DD')),'YYYY-MM-DD') ||' ' || time(%s ||':' || %s || ':' || %s),'YYYY-MM-DD HH24:MI:SS')";
    private final String SQL_TIMESTAMP_DT = "TIMESTAMP(DATE(%s), TIME(%s))";

    @Override
    public String toSql() {
        if (args.size() == 1) {
            // A single argument is refused with the number-not-supported message, whatever its
            // type.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER, new Object[] {}));

        } else if (args.size() == 2) {
            return String.format(SQL_TIMESTAMP_DT, args.get(0).toSql(), args.get(1).toSql());

        }else if (args.size() == 3) {
            // Three arguments are refused with the string-not-supported message, without checking
            // their types.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[] {}));

        }else if (args.size() == 6) {
            SqlArgumentDef.SqlType sqlTypeOne = args.get(0).getSqlType();
            SqlArgumentDef.SqlType sqlTypeSec = args.get(1).getSqlType();
            SqlArgumentDef.SqlType sqlTypeThi = args.get(2).getSqlType();
            SqlArgumentDef.SqlType sqlTypeFou = args.get(3).getSqlType();
            SqlArgumentDef.SqlType sqlTypeFif = args.get(4).getSqlType();
            SqlArgumentDef.SqlType sqlTypeSix = args.get(5).getSqlType();

            // All six types must be Int; if any one differs, pushback is refused below.
            if (sqlTypeOne == SqlArgumentDef.SqlType.Int && sqlTypeSec == SqlArgumentDef.SqlType.Int && sqlTypeThi == SqlArgumentDef.SqlType.Int
                    && sqlTypeFou == SqlArgumentDef.SqlType.Int && sqlTypeFif == SqlArgumentDef.SqlType.Int && sqlTypeSix == SqlArgumentDef.SqlType.Int) {
                return String.format(SQL_TIMESTAMP_YMDHMS, args.get(0).toSql(),
                        args.get(1).toSql(), args.get(2).toSql(), args.get(3).toSql(),
                        args.get(4).toSql(), args.get(5).toSql());
            }
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"tiemstamp", "Netezza"}));
        }

        // Argument counts other than 1, 2, 3 and 6 fall through every branch and return null
        // instead of SQL.
        return null;
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Timestamp;
    }

    @Override
    public String getName() {
        return "timestamp";
    }
}
