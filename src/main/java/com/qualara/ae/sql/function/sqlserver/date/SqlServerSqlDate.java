/*
 * Renders the date function for SQL Server. Only the one-argument form with a Timestamp produces
 * SQL, a CONVERT to date. Numeric single arguments, other single types, every three-argument call
 * and any other argument count throw a SqlFunctionException, each with its own message. getSqlType
 * reports Date whatever the arguments are.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DATE(timestamp)
 * DATE(year, month, day)
 */
public class SqlServerSqlDate extends SqlFunctionDef {
  private final String SQL_DATE = "CONVERT(date, %s , 0)";
  private final String SQL_DATE_NUM = "CONVERT(date, CAST(%s AS VARCHAR(20)) + '-' + CAST(%s AS VARCHAR(20))+ '-' + CAST(%s AS VARCHAR(20)), 0)";

  public String toSql() {
    if (args.size() == 1){
      if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int || 
          args.get(0).getSqlType() == SqlArgumentDef.SqlType.Real || 
          args.get(0).getSqlType() == SqlArgumentDef.SqlType.Num) {
        // Int, Real and Num get their own message, separate from the generic type error raised
        // below for Str, Date or any other type.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_NUMBER));
      }else if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Timestamp){
        // With a Timestamp argument t this yields "CONVERT(date, t , 0)".
        return String.format(SQL_DATE, args.get(0).toSql());
      }
      else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
      }
    }else if (args.size() == 3) {
      // The three-argument form always throws: all-string parts give one message, and any other
      // mix reports that Date(year, month, day) cannot be pushed to SqlServer.
      if (args.get(0).getSqlType() == SqlArgumentDef.SqlType.Str &&
          args.get(1).getSqlType() == SqlArgumentDef.SqlType.Str &&
          args.get(2).getSqlType() == SqlArgumentDef.SqlType.Str) {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
      }else {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "Date(year, month, day)", "SqlServer"));
      }
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Date;
  }

  @Override
  public String getName() {
    return "date";
  }

}
