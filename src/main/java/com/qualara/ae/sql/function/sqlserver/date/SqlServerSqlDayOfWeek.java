/*
 * Renders dayOfWeek as the ODBC DAYOFWEEK escape over a single Date or Timestamp argument and
 * types the result Int; Time, any other type, a null list or a wrong argument count throws.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DAYOFWEEK(date)
 */
public class SqlServerSqlDayOfWeek extends SqlFunctionDef {
  private final String SQL_DAYOFWEEK = "{fn DAYOFWEEK(%s)}";

  public String toSql() {
    if (args != null && args.size() == 1){
      SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
      // Time is not accepted here; the throw names the expected types, the actual type and
      // position 1.
      if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Timestamp) {
        String dateValue = args.get(0).toSql();
        return String.format(SQL_DAYOFWEEK, dateValue);
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType, "1"));
      }
    } else{
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Int;
  }

  @Override
  public String getName() {
    return "dayOfWeek";
  }

}
