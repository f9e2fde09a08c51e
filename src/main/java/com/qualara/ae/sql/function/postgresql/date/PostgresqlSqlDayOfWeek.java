package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dayOfWeek".
 * 
 * The signature of this function: dayOfWeek(Date): Int
 * 
 * This function returns the number of days since the previous Sunday plus 1,
 * so Sunday is 1 and Saturday is 7.
 * 
 * E.g.
 *  dayOfWeek(date(31, 3, 2005)): 5
 *  dayOfWeek(date(7, 4, 2005)): 5 
 *  dayOfWeek(yqd(1970, 1, 13)): 3
 */
public class PostgresqlSqlDayOfWeek extends SqlFunctionDef {

  /**
   * PostgreSQL DOW counts Sunday as 0, so adding 1 gives Sunday=1 through Saturday=7. The cast to
   * TIMESTAMP lets a Date and a Timestamp share one form.
   */
  private final String SQL_DAYOFWEEK = "EXTRACT(DOW FROM CAST(%s AS TIMESTAMP)) + 1";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // Only Date and Timestamp are accepted; other types are reported against argument position
      // 1.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DAYOFWEEK, args.get(0).toSql());
      } else {
        throw new SqlFunctionException(new LocMsg(
            SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType,
            "1"));
      }
    } else {
      throw new SqlFunctionException(new LocMsg(
          SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "dayOfWeek";
  }

}
