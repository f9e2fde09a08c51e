package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "date".
 * 
 * Implement the function as the signature date(Int) or date(Num) or
 * date(Real): Date.
 * 
 * This function returns a date value by taking an integer representing the
 * number of days since 1970,1,1 (for instance, with a Java date, this function
 * is equivalent to new Date(1000*3600*24*n) ), or a real or a number
 * representing the number of years, months, and days. This function can also
 * take timestamp value.
 *
 * E.g. date(1982, 8, 30) -> 30/08/1982
 */

public class PostgresqlSqlDate extends SqlFunctionDef {
  /**
   * n days becomes n*86400 seconds since the epoch, read in UTC so the session time zone cannot
   * shift the day. Example: 1 gives 1970-01-02.
   */
  private final String SQL_DATE_NUM = "TO_DATE(TO_TIMESTAMP(%s * 24 * 3600) AT TIME ZONE 'UTC', 'YYYY-MM-DD')";
  /**
   * The parts are joined in argument order as year-month-day, so callers must pass the year first
   * for the 'YYYY-MM-DD' mask.
   */
  private final String SQL_DATE_YMD = "TO_DATE(%s || '-' || %s || '-' || %s, 'YYYY-MM-DD')";
  private final String SQL_DATE_TIMESTAMP = "TO_DATE(%s, 'YYYY-MM-DD')";

  public String toSql() {
    // args is not null-checked here, unlike the sibling functions.
    if (args.size() == 1) {
      SqlType type = args.get(0).getSqlType();
      if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num) {
        return String.format(SQL_DATE_NUM, args.get(0).toSql());
      } else if (type == SqlType.Timestamp) {
        return String.format(SQL_DATE_TIMESTAMP, args.get(0).toSql());
      } else {
        throw new SqlFunctionException(new LocMsg(
            SqlFuncdefMessages.INVALID_ARG_TYPES));
      }
    } else if (args.size() == 3) {
      // Three string arguments are refused; mixed or numeric parts are concatenated as text.
      if (args.get(0).getSqlType() == SqlType.Str
          && args.get(1).getSqlType() == SqlType.Str
          && args.get(2).getSqlType() == SqlType.Str) {
        throw new SqlFunctionException(new LocMsg(
            SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
      } else {
        return String.format(SQL_DATE_YMD, args.get(0).toSql(),
            args.get(1).toSql(), args.get(2).toSql());
      }
    } else {
      throw new SqlFunctionException(new LocMsg(
          SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

  }

  public SqlType getSqlType() {
    return SqlType.Date;
  }

  @Override
  public String getName() {
    return "date";
  }

}
