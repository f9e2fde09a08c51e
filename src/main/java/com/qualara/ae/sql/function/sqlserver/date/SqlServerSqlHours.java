/*
 * Renders hours as the ODBC HOUR escape over a single Time or Timestamp argument, typed Int; Date,
 * every other type, a null list or a wrong argument count throws.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * HOURS(time)
 *[0, 23]
 */
public class SqlServerSqlHours extends SqlFunctionDef {
  private final String SQL_HOUR = "{fn HOUR(%s)}";

  public String toSql() {
    if (args != null && args.size() == 1){
      SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
      // Unlike day and dayOfWeek, this accepts Time and rejects Date; the error names the expected
      // types, the actual type and position 1.
      if (argType == SqlArgumentDef.SqlType.Time || argType == SqlArgumentDef.SqlType.Timestamp) {
        String dateValue = args.get(0).toSql();
        return String.format(SQL_HOUR, dateValue);
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", argType, "1"));
      }
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Int;
  }

  @Override
  public String getName() {
    return "hours";
  }

}
