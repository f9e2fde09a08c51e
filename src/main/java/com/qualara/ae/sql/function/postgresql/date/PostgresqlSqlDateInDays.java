package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dateInDays".
 * 
 * The signature of this function: dateInDays(Date): Int
 * 
 * This function returns the difference in days between a date and 1970,1,1
 * (Unix Epoch).
 * 
 * This function is the same as (Number of days since the Begin of the Epoch)
 * 
 * 
 * E.g. dateInDays(date(1,6,1970)) -> 151
 *      
 */
public class PostgresqlSqlDateInDays extends SqlFunctionDef {
  
  /**
   * Casting to DATE drops any time part, and subtracting two dates yields whole days as an
   * integer. Example: 1970-06-01 gives 151.
   */
  private final String SQL_DATEINDAYS = "(CAST (%s AS DATE) - DATE '1970-01-01')";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      // Timestamp is accepted as well as Date because the cast truncates it to a day.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        return String.format(SQL_DATEINDAYS, args.get(0).toSql());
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
    return "dateInDays";
  }

}
