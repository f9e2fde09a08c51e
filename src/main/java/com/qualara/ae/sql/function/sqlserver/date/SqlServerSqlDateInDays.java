/*
 * Renders dateInDays as an ODBC TIMESTAMPDIFF escape that counts days from the fixed epoch
 * timestamp in the template to the single argument, typed Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DATEINDAYS(date)
 * 
 */
public class SqlServerSqlDateInDays extends SqlFunctionDef {
  private final String SQL_DATEINDAYS = "{fn TIMESTAMPDIFF(SQL_TSI_DAY,{ts '1970-01-01 00:00:00'}, %s)}";

  public String toSql() {
    if (args != null && args.size() == 1){
      SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
      // The empty branch accepts Date and Timestamp; Time and every other type fall to the throw,
      // which names argument 1.
      if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Timestamp) {
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType, "1"));
      }
      // TIMESTAMPDIFF subtracts its second operand from its third, so a date one day after the
      // epoch gives 1 and earlier dates give negative counts.
      return String.format(SQL_DATEINDAYS, args.get(0).toSql());
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Int;
  }

  @Override
  public String getName() {
    return "dateInDays";
  }

}
