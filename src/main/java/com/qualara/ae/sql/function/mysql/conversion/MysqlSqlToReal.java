/*
 * Renders a toReal call as a MySQL cast of its single argument to DECIMAL(65,30), choosing the
 * template by the argument's SQL type. The result type is always Real.
 */
package com.qualara.ae.sql.function.mysql.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlToReal extends SqlFunctionDef
{

  // Empty or blank strings become NULL instead of failing the cast
  private final String SQL_TOREAL_STR = "CASE WHEN ( %s='' or %s= '  ') THEN NULL ELSE CAST(%s AS DECIMAL(65,30)) END";
  /**
   * Numeric arguments cannot be empty strings, so they skip the CASE guard and take the bare cast.
   */
  private final String SQL_TOREAL_NUM = "CAST(%s AS DECIMAL(65,30))";

  public String toSql()
  {
    SqlType type = args.get(0).getSqlType();
    // Int, Num and Real take the bare cast, and Str and Chr take the CASE template with the
    // argument substituted three times. Any other type throws, naming the accepted types, the
    // actual type and argument position 1.
    if (type == SqlType.Int || type == SqlType.Num || type == SqlType.Real)
      return String.format(SQL_TOREAL_NUM, args.get(0).toSql());
    else if (type == SqlType.Str || type == SqlType.Chr)
    {
      String value0 = args.get(0).toSql();
      return String.format(SQL_TOREAL_STR, value0, value0, value0);
    }
    else
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String", type, "1"));
  }

  public SqlType getSqlType()
  {
    return SqlType.Real;
  }

  @Override
  public String getName()
  {
    return "toReal";
  }

}
