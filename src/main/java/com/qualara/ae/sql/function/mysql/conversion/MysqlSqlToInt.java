/*
 * Renders a toInt call as a MySQL expression that truncates its single argument toward zero. The
 * result type is Int, and getSqlType accepts only an argument typed Num or Str.
 */
package com.qualara.ae.sql.function.mysql.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlToInt extends SqlFunctionDef
{

  /**
   * The argument is substituted three times. A negative takes 0 - floor(abs(x)), so -2.7 gives -2
   * instead of the -3 that floor alone returns, while 2.7 takes floor and gives 2.
   */
  private String SQL_TOINT_STR = "if(%s<0,0-floor(abs(%s)),floor(%s))";


  public String toSql()
  {
    // Every argument, Num included, is wrapped in the truncation expression, so a fraction is
    // dropped.
    String value0 = args.get(0).toSql();
    String result = String.format(SQL_TOINT_STR, value0, value0, value0);
    return result;
  }

  public SqlType getSqlType()
  {
    SqlType type = args.get(0).getSqlType();
    // Any other argument type, Int included, throws before Int is returned.
    if (type != SqlType.Num && type != SqlType.Str)
    {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, type));
    }
    return SqlType.Int;
  }

  @Override
  public String getName()
  {
    return "toInt";
  }

}
