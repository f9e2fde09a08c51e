/*
 * Renders dateBefore as a Boolean SQL Server comparison of two Date or Timestamp arguments. Both
 * types are checked first, each failure naming the expected types, the actual type and the
 * argument position. Each argument is then cast according to its own type, and the two casts are
 * joined with a strict less-than inside parentheses.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * DATEBEFORE(date1, date2)
 * 
 */
public class SqlServerSqlDateBefore extends SqlFunctionDef {
  private final String SQL_DATEBEFORE_DATE = "CAST(%s AS date)";
  private final String SQL_DATEBEFORE_TIMESTAMP = "CAST(%s AS datetime2)";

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
      
      // For a Date first argument a and a Timestamp second argument b this builds "(CAST(a AS
      // date) < CAST(b AS datetime2))"; equal values give false because the comparison is strict.
      StringBuffer result = new StringBuffer();
      result.append("(");
      if (argType1 == SqlArgumentDef.SqlType.Date){
        result.append(String.format(SQL_DATEBEFORE_DATE, args.get(0).toSql()));
      }else {
        result.append(String.format(SQL_DATEBEFORE_TIMESTAMP, args.get(0).toSql()));
      }
      result.append(" < ");
      if (argType2 == SqlArgumentDef.SqlType.Date){
        result.append(String.format(SQL_DATEBEFORE_DATE, args.get(1).toSql()));
      }else {
        result.append(String.format(SQL_DATEBEFORE_TIMESTAMP, args.get(1).toSql()));
      }
      // The outer parentheses keep the comparison a single operand when it is embedded in a larger
      // expression.
      result.append(")");
      return result.toString();
    }else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlArgumentDef.SqlType getSqlType() {
    return SqlArgumentDef.SqlType.Bool;
  }

  @Override
  public String getName() {
    return "dateBefore";
  }

}
