/*
 * Translates a two-argument bitAnd call into an SQL bitwise AND expression. toSql requires exactly
 * two Int-typed arguments and joins their own SQL texts with the & operator. getSqlType reports
 * Int for the result.
 */
package com.qualara.ae.sql.function.postgresql.bits;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_TYPE;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlBitAnd extends SqlFunctionDef {
  /**
   * The parentheses keep the AND grouped when the result is embedded in a larger expression; for
   * arguments a and b the output is "(a & b)".
   */
  private final String SQL_BITAND = "(%s & %s)";

  public String toSql() {
    String result;
    if (args != null && args.size() == 2) {
      SqlType type = args.get(0).getSqlType();
      if (type != SqlType.Int) {
        throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE, SqlType.Int, type, "1"));
      }
      type = args.get(1).getSqlType();
      if (type != SqlType.Int) {
        throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE, SqlType.Int, type, "2"));
      }
      result = String.format(SQL_BITAND, args.get(0).toSql(), args.get(1).toSql());
    } else {
      throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
    }
    return result;
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "bitAnd";
  }

}
