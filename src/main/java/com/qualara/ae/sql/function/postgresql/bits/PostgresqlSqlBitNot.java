/*
 * Emits the bitwise complement of a single argument as a CASE expression that passes NULL through
 * and applies ~ otherwise. toSql accepts an Int or Nothing argument, and getSqlType reports Int.
 */
package com.qualara.ae.sql.function.postgresql.bits;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;
import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_TYPE;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlBitNot extends SqlFunctionDef {
  private final String SQL_BITNOT = "CASE WHEN %s IS NULL THEN NULL ELSE (~%s) END";

  public String toSql() {
    String result;
    if (args != null && args.size() == 1) {
      SqlType type = args.get(0).getSqlType();
      // Unlike the two-argument bit functions, a Nothing-typed argument passes this check.
      if (type != SqlType.Int && type != SqlType.Nothing) {
        throw new SqlFunctionException(new LocMsg(INVALID_ARG_TYPE, SqlType.Int, type, "1"));
      }
      String parmArg = args.get(0).toSql();
      // The argument text appears twice; for n the output is "CASE WHEN n IS NULL THEN NULL ELSE
      // (~n) END".
      result = String.format(SQL_BITNOT, parmArg, parmArg);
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
    return "bitNot";
  }

}
