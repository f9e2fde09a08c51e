/*
 * Translates a bitOr call into an SQL bitwise OR. toSql requires exactly two arguments and checks
 * the first and then the second for Int type, so an error names the first failing position. It
 * then joins their SQL texts with |.
 */
package com.qualara.ae.sql.function.postgresql.bits;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_TYPE;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlBitOr extends SqlFunctionDef {
  /**
   * For arguments a and b this yields "(a | b)"; the outer parentheses keep the OR as one unit
   * inside surrounding SQL.
   */
  private final String SQL_BITOR = "(%s | %s)";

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
      result = String.format(SQL_BITOR, args.get(0).toSql(), args.get(1).toSql());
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
    return "bitOr";
  }

}
