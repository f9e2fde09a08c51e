/*
 * Renders dateInWeeks for SQL Server as the day count from the fixed epoch timestamp to a single
 * Date or Timestamp argument, scaled by a constant to weeks and typed Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DATEINWEEKS(date)
 * days / 7
 */
public class SqlServerSqlDateInWeeks extends SqlFunctionDef {
  /**
   * The constant is 1/7 written as a decimal multiplier, so 14 days give about 2.0; the outer
   * parentheses keep the product intact inside larger expressions.
   */
  private final String SQL_DATEINWEEKS = "({fn TIMESTAMPDIFF(SQL_TSI_DAY, {ts '1970-01-01 00:00:00'}, %s)} * 0.142857142857142857)";

  public String toSql() {
    if (args != null && args.size() == 1){
      SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
      // Time and every other type throw here, naming the expected types and argument 1, before the
      // template is filled.
      if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Timestamp) {
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType, "1"));
      }
      return String.format(SQL_DATEINWEEKS, args.get(0).toSql());
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Real;
  }

  @Override
  public String getName() {
    return "dateInWeeks";
  }

}
