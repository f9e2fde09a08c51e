package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "day".
 * 
 * The signature of this function: day(Date): Int
 * 
 * This function returns the number of days within the month.
 *
 * E.g.
 *  day(date(10, 1, 1970)): 10 
 *  day(date(31, 3, 2005)): 31 
 *  day(date(7, 4, 2005)): 7 
 *  day(yqd(1970, 1, 13)): 13
 */
public class PostgresqlSqlDay extends SqlFunctionDef {

  /**
   * EXTRACT returns a numeric value in 1..31 even though the declared type here is Int.
   */
  private final String SQL_DAY = "EXTRACT(DAY FROM %s)";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // Date and Timestamp both work directly with EXTRACT, so no cast is needed.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DAY, args.get(0).toSql());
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
    return "day";
  }

}
