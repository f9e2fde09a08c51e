package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dateInYears".
 * 
 * The signature of this function: dateInYears(Date): Real
 * 
 * This function returns the difference in years between date and 1970,1,1 (Unix
 * Epoch).
 * 
 * This function is the same as (Number of days since the Begin of the Epoch /
 * 365.25)
 * 
 * E.g. dateInYears(date(1,1,1970)) -> 0
 * 
 */
public class PostgresqlSqlDateInYears extends SqlFunctionDef {

  // (1 / 365.25)
  private final String SQL_DATEINYEARS = "((CAST (%s AS DATE) - DATE '1970-01-01') * 0.002737850787132101)";

  /**
   * The day count is multiplied by 1/365.25, so 1971-01-01, which is 365 days, gives about 0.99932
   * rather than exactly 1.
   */
  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // A Timestamp argument is reduced to its date by the cast, so the time of day is ignored.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DATEINYEARS, args.get(0).toSql());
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
    return "dateInYears";
  }

}
