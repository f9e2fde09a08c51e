package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dateInMonths".
 * 
 * The signature of this function: dateInMonths(Date): Real
 * 
 * This function returns the difference in months between date and 1970,1,1
 * (Unix Epoch).
 * 
 * This function is the same as (Number of days since the Begin of the Epoch /
 * 30.4375)
 *
 * E.g. dateInMonths(date(1,1,1970)) -> 0
 */
public class PostgresqlSqlDateInMonths extends SqlFunctionDef {

  // (1 / 30.4375)
  private final String SQL_DATEINMONTHS = "((CAST (%s AS DATE) - DATE '1970-01-01') * 0.032854209445585216)";

  /**
   * The day count is multiplied by 1/30.4375 instead of divided. Example: 1970-01-31 is 30 days,
   * about 0.9856 months.
   */
  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // Timestamps are cast to DATE in the SQL, so the time of day does not affect the result.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DATEINMONTHS, args.get(0).toSql());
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
    return SqlType.Real;
  }

  @Override
  public String getName() {
    return "dateInMonths";
  }

}
