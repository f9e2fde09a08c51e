/*
 * Renders daysDifference as an ODBC TIMESTAMPDIFF escape counting days between two arguments, each
 * a Date or Timestamp, typed Int. Both types are validated first, then the escape is assembled
 * piece by piece: the opening fragment, each argument cast according to its own type, and the
 * closing fragment.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DAYSDIFFERENCE(date1, date2)
 * 
 */
public class SqlServerSqlDaysDifference extends SqlFunctionDef {
  /**
   * The opening fragment leaves the function call open, and SQL_DAYSDIFFERENCE_END closes both its
   * parenthesis and the escape brace, so the arguments must be appended between the two fragments.
   */
  private final String SQL_DAYSDIFFERENCE_START = "{fn TIMESTAMPDIFF(SQL_TSI_DAY";
  private final String SQL_DAYSDIFFERENCE_END =")}";
  private final String SQL_DAYSDIFFERENCE_DATE = "CAST(%s AS date)";
  private final String SQL_DAYSDIFFERENCE_TIMESTAMP = "CAST(%s AS datetime2)";

  public String toSql() {
    // A null argument list is reported with the same wrong-count message as a list of the wrong
    // size.
    if (args != null && args.size() == 2){
      SqlArgumentDef.SqlType argType1 = args.get(0).getSqlType();
      if (argType1 == SqlArgumentDef.SqlType.Date || argType1 == SqlArgumentDef.SqlType.Timestamp) {
        ; // valid type
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType1, "1"));
      }

      SqlArgumentDef.SqlType argType2 = args.get(1).getSqlType();
      if (argType2 == SqlArgumentDef.SqlType.Date || argType2 == SqlArgumentDef.SqlType.Timestamp) {
        ; // valid type
      } else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType2, "2"));
      }

      // For a Date a and a Timestamp b this yields "{fn TIMESTAMPDIFF(SQL_TSI_DAY,CAST(a AS
      // date),CAST(b AS datetime2))}", which is b minus a, so the result is positive when the
      // second argument is later.
      StringBuffer result = new StringBuffer();
      result.append(SQL_DAYSDIFFERENCE_START).append(",");
      if (argType1 == SqlArgumentDef.SqlType.Date){
        result.append(String.format(SQL_DAYSDIFFERENCE_DATE, args.get(0).toSql()));
      }else {
        result.append(String.format(SQL_DAYSDIFFERENCE_TIMESTAMP, args.get(0).toSql()));
      }
      // This comma separates the two operands; the comma after the opening fragment separates the
      // interval keyword from the first operand.
      result.append(",");
      if (argType2 == SqlArgumentDef.SqlType.Date){
        result.append(String.format(SQL_DAYSDIFFERENCE_DATE, args.get(1).toSql()));
      }else {
        result.append(String.format(SQL_DAYSDIFFERENCE_TIMESTAMP, args.get(1).toSql()));
      }
      result.append(SQL_DAYSDIFFERENCE_END);
      return result.toString();
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Int;
  }

  @Override
  public String getName() {
    return "daysDifference";
  }

}
