/*
 * Builds PostgreSQL SQL text that converts one argument to DOUBLE PRECISION, choosing the
 * expression by the argument's declared type; any other argument count or type throws
 * SqlFunctionException.
 */
package com.qualara.ae.sql.function.postgresql.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * toReal(expr) Real
 * 
 * This function converts an integer or a string value to a real number.
 * 
 * E.g. 
 *     toReal(12) -> 12.0 
 *     toReal(-3) -> -3.0
 *     toReal("4.0") -> 4.0
 *     
 */
public class PostgresqlSqlToReal extends SqlFunctionDef {

  /**
   * All three placeholders take the same argument text, so it appears three times in the result;
   * an empty string yields NULL rather than a failing cast, while "4.0" becomes 4.0.
   */
  private final String SQL_TOREAL_STR = "CASE WHEN %s='' THEN NULL ELSE "
      + "CAST((CASE WHEN %s='' THEN NULL ELSE %s END) AS DOUBLE PRECISION) END";
  private final String SQL_TOREAL_NUM = "CAST(%s AS DOUBLE PRECISION)";

  public String toSql() {
    if (args != null && args.size() == 1) {
      SqlType argType = args.get(0).getSqlType();
      if (argType == SqlType.Real) {
        // Real needs no conversion, so the argument SQL is passed through unchanged.
        return args.get(0).toSql();
      } else if (argType == SqlType.Int || argType == SqlType.Num) {
        return String.format(SQL_TOREAL_NUM, args.get(0).toSql());
      } else if (argType == SqlType.Str || argType == SqlType.Chr) {
        String argVal = args.get(0).toSql();
        return String.format(SQL_TOREAL_STR, argVal, argVal, argVal);
      } else {
        // The message names argument "1" as the offending position, since only one argument is
        // accepted.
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
    return SqlType.Real;
  }

  @Override
  public String getName() {
    return "toReal";
  }

}
