/*
 * Translates a date call into MySQL, choosing a template by argument count and argument SQL types,
 * and reports a Date result. One argument accepts a Timestamp or an epoch-seconds number. Three
 * arguments either parse a string with a format or assemble integer year, month and day. Counts
 * other than one or three throw an argument-number error, and unmatched type combinations throw a
 * pushback-not-supported error.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlDate extends SqlFunctionDef {

    private final String SQL_DATE_TIMESTAMP = "DATE(%s)";
    /**
     * The doubled percent signs come out of String.format as %Y,%m,%d. Integer arguments 7, 3 and
     * 9 therefore become the text 7,3,9, which is parsed as year 7, month 3, day 9.
     */
    private final String SQL_DATE_YEAR_MONTH_DAY = "STR_TO_DATE(concat( cast(%s as char),',', cast(%s as char), ',', cast(%s as char) ), '%%Y,%%m,%%d')";
    private final String SQL_DATE_STRING_FORMAT_LOCALE = "STR_TO_DATE(%s,%s)";

    /**
     * FROM_UNIXTIME reads the number as seconds since the Unix epoch.
     */
    private final String SQL_DATE_NUMBER = "FROM_UNIXTIME(%s)";


    public String toSql() {
        if (args.size() == 1) {
            if (args.get(0).getSqlType() == SqlType.Timestamp)
                return String.format(SQL_DATE_TIMESTAMP, args.get(0).toSql());
            else if (args.get(0).getSqlType() == SqlType.Num)
                return String.format(SQL_DATE_NUMBER, args.get(0).toSql());
        } else if (args.size() == 3) {
            // Only the first two strings, the value and its format, reach STR_TO_DATE, and the
            // third is type-checked but not rendered.
            if (args.get(0).getSqlType() == SqlType.Str && args.get(1).getSqlType() == SqlType.Str
                    && args.get(2).getSqlType() == SqlType.Str)
                return String.format(SQL_DATE_STRING_FORMAT_LOCALE, args.get(0).toSql(), args.get(1).toSql());
            if (args.get(0).getSqlType() == SqlType.Int && args.get(1).getSqlType() == SqlType.Int
                    && args.get(2).getSqlType() == SqlType.Int)
                return String.format(SQL_DATE_YEAR_MONTH_DAY, args.get(0).toSql(), args.get(1).toSql(), args.get(2).toSql());
        } else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE_NUMBER));
        // Reached when one or three arguments match none of the type combinations above.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "Date", "Mysql"));
    }


    public SqlType getSqlType() {
        return SqlType.Date;
    }

    @Override
    public String getName() {
        return "date";
    }
}
