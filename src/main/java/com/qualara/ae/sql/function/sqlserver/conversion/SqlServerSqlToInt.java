/*
 * Renders the toInt function as SQL Server SQL and reports its result type, both decided by the
 * single argument's type. An Int argument passes through unchanged, Date, Time and Timestamp
 * arguments throw, and any other type is wrapped in a nested conversion.
 */
package com.qualara.ae.sql.function.sqlserver.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServerSqlToInt
 */
public class SqlServerSqlToInt extends SqlFunctionDef {
  /**
   * Going through FLOAT lets a decimal string such as '3.7' convert, where converting that string
   * straight to BIGINT fails in SQL Server; the FLOAT to BIGINT step then truncates, giving 3.
   */
  private static final String SQL_TOINT = "CONVERT(BIGINT,CONVERT(FLOAT,%s))"; // first convert to float, then to bigint

  public String toSql() {
    String argValueSql = args.get(0).toSql();

    SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
    if (argType == SqlArgumentDef.SqlType.Int) {
      return argValueSql;
    } else if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Time || argType == SqlArgumentDef.SqlType.Timestamp) {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
    } else {
      return String.format(SQL_TOINT, argValueSql);
    }

  }

  /**
   * Only Real, Int and Str are typed Int; any other type throws INVALID_ARG_TYPE naming it, even a
   * type that toSql would still wrap.
   */
  public SqlArgumentDef.SqlType getSqlType() {
    SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
    if (argType == SqlArgumentDef.SqlType.Real || argType == SqlArgumentDef.SqlType.Int || argType == SqlArgumentDef.SqlType.Str) {
      return SqlArgumentDef.SqlType.Int;
    } else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, argType));
    }
  }

  @Override
  public String getName() {
    return "toInt";
  }

}
