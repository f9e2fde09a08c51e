/*
 * Renders dateInMonths for SQL Server as the day count from the fixed epoch timestamp to a single
 * Date or Timestamp argument, scaled by a constant to months and typed Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DATEINMONTHS(date)
 * (days/365.25) * 12
 */
public class SqlServerSqlDateInMonths extends SqlFunctionDef {
  /**
   * The constant is 12/365.25 written as a multiplier, so 1461 days give 48.0 months; the outer
   * parentheses keep the product intact inside larger expressions.
   */
  private final String SQL_DATEINMONTHS = "({fn TIMESTAMPDIFF(SQL_TSI_DAY, {ts '1970-01-01 00:00:00'}, %s)} * 0.032854209445585216)";

  public String toSql() {
    if (args != null && args.size() == 1){
      SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
      // Time and every other type throw here, naming the expected types and argument 1, before the
      // template is filled.
      if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Timestamp) {
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType, "1"));
      }
      return String.format(SQL_DATEINMONTHS, args.get(0).toSql());
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Real;
  }

  @Override
  public String getName() {
    return "dateInMonths";
  }

}
