package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dateInWeeks".
 * 
 * The signature of this function: dateInWeeks(Date): Real
 * 
 * This function returns the difference in weeks between date and 1970,1,1
 * (Unix Epoch).
 * 
 * This function is the same as (Number of days since the Begin of the Epoch / 7)
 * 
 *  E.g. dateInWeeks(date(1,1,1970)) -> 0
 *       
 */
public class PostgresqlSqlDateInWeeks extends SqlFunctionDef {

  /**
   * The constant is 1/7, so 14 days gives 2.0 weeks and 10 days gives about 1.4286.
   */
  private final String SQL_DATEINWEEKS = "((CAST (%s AS DATE) - DATE '1970-01-01') * 0.142857142857142857)";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // Time parts of a Timestamp are dropped by the DATE cast before the subtraction.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DATEINWEEKS, args.get(0).toSql());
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
    return "dateInWeeks";
  }

}
