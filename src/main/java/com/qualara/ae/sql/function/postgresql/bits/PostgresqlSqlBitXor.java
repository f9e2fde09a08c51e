/*
 * Translates a bitXor call into SQL using the # operator, which is PostgreSQL's bitwise exclusive
 * OR (^ there means exponentiation). toSql requires two Int arguments and throws
 * SqlFunctionException for a wrong count or type. getSqlType reports Int.
 */
package com.qualara.ae.sql.function.postgresql.bits;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_TYPE;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlBitXor extends SqlFunctionDef {
  /**
   * For arguments a and b the output is "(a # b)", parenthesized so it stays grouped when nested.
   */
  private final String SQL_BITXOR = "(%s # %s)";

  public String toSql() {
    String result;
    if (args != null && args.size() == 2) {
      SqlType type = args.get(0).getSqlType();
      if (type != SqlType.Int) {
        // The final LocMsg value is the 1-based position of the argument that failed the check.
        throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE, SqlType.Int, type, "1"));
      }
      type = args.get(1).getSqlType();
      if (type != SqlType.Int) {
        throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE, SqlType.Int, type, "2"));
      }
      result = String.format(SQL_BITXOR, args.get(0).toSql(), args.get(1).toSql());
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
    return "bitXor";
  }

}
