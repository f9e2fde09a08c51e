package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements the function "dateBefore".
 * 
 * The signature of this function is dateBefore(Date, Date): Bool, The
 * dateBefore(param1, param2) is equivalent to (param1 < param2).
 * 
 * E.g. dateBefore(date(1,1,2012), date(12,1,2008)) -> false
 * dateBefore(date(12,1,2008), date(1,1,2012)) -> true
 * 
 */
public class PostgresqlSqlDateBefore extends SqlFunctionDef {

  /**
   * Both sides are emitted unchanged, so a Date may be compared with a Timestamp through
   * PostgreSQL's implicit promotion.
   */
  private final String SQL_DATEBEFORE = "(%s < %s)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      // use comparison operator to compare the date/time values
      SqlType argType = args.get(0).getSqlType();
      // Each argument is type-checked separately so the error names the offending position, 1 or
      // 2.
      if (argType == SqlType.Date || argType == SqlType.Timestamp) {
        argType = args.get(1).getSqlType();
        if (argType == SqlType.Date || argType == SqlType.Timestamp) {
          return String.format(SQL_DATEBEFORE, args.get(0).toSql(), args.get(1)
              .toSql());
        } else {
          throw new SqlFunctionException(new LocMsg(
              SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType,
              "2"));
        }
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
    return SqlType.Bool;
  }

  @Override
  public String getName() {
    return "dateBefore";
  }

}
