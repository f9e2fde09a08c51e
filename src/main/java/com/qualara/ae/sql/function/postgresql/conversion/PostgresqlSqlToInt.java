/*
 * Builds PostgreSQL SQL text that converts one argument to a whole number, choosing the expression
 * by the argument's declared type; any other argument count or type throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.postgresql.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * toInt(expr) Int
 * 
 * This function converts a non-integer number, string to an integer value.
 * 
 * E.g. 
 *     toInt("12.3") -> 12 
 *     toInt(12.5) -> 12 
 *      
 */
public class PostgresqlSqlToInt extends SqlFunctionDef {

  /**
   * The argument text fills all three placeholders, so it is emitted three times; an empty string
   * gives NULL instead of a failing cast, and "12.3" is cast to 12.3 and then truncated to 12.
   */
  private final String SQL_TOINT_STR = "CASE WHEN %s='' THEN NULL "
      + "ELSE CAST(TRUNC(CAST((CASE WHEN %s='' THEN NULL ELSE %s END) "
      + "AS DOUBLE PRECISION)) AS BIGINT) END";
  /**
   * TRUNC cuts toward zero, so 12.5 gives 12 and -12.5 gives -12.
   */
  private final String SQL_TOINT_REAL = "CAST(TRUNC(CAST(%s AS DOUBLE PRECISION)) AS BIGINT)";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      if (argType == SqlType.Int) {
        // The value is already an integer, so the argument SQL is returned without any cast.
        return args.get(0).toSql();
      } else if (argType == SqlType.Real || argType == SqlType.Num) {
        return String.format(SQL_TOINT_REAL, args.get(0).toSql());
      } else if (argType == SqlType.Str || argType == SqlType.Chr) {
        String valStr = args.get(0).toSql();
        return String.format(SQL_TOINT_STR, valStr, valStr, valStr);
      } else {
        throw new SqlFunctionException(new LocMsg(
            SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real|String", argType,
            "1"));
      }
    } else {
      throw new SqlFunctionException(new LocMsg(
          SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "toInt";
  }

}
