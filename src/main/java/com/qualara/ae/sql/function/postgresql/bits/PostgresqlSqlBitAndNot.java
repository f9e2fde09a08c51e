/*
 * Produces SQL that clears, in the first argument, the bits set in the second. Both arguments must
 * be Int; the second is complemented with ~ inside a NULL-guarding CASE, and the result is ANDed
 * with the first. A wrong count or type throws SqlFunctionException before any SQL is built.
 */
package com.qualara.ae.sql.function.postgresql.bits;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_TYPE;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlBitAndNot extends SqlFunctionDef {
  private final String SQL_BITAND = "(%s & %s)";
  private final String SQL_BITNOT = "CASE WHEN %s IS NULL THEN NULL ELSE (~%s) END";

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
      String frtArg = args.get(0).toSql();
      String sndArg = args.get(1).toSql();
      // The second argument's SQL text is inserted twice, once in the NULL test and once under ~;
      // for x and y the final text is "(x & CASE WHEN y IS NULL THEN NULL ELSE (~y) END)".
      String bitnot = String.format(SQL_BITNOT, sndArg, sndArg);
      result = String.format(SQL_BITAND, frtArg, bitnot);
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
    return "bitAndNot";
  }

}
