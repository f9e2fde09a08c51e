/*
 * Renders the toReal function as SQL Server SQL and reports its result type from the single
 * argument's type. A Real argument is returned as is, Date, Time and Timestamp throw, and every
 * other type is wrapped in CONVERT(FLOAT, ...).
 */
package com.qualara.ae.sql.function.sqlserver.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServerSqlToReal
 */
public class SqlServerSqlToReal extends SqlFunctionDef {
  private static final String SQL_TOREAL_CONVERTER = "CONVERT(FLOAT,%s)";

  public String toSql() {
    String argValueSql = args.get(0).toSql();

    SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
    if (argType == SqlArgumentDef.SqlType.Real) {
      return argValueSql;
    } else if (argType == SqlArgumentDef.SqlType.Date || argType == SqlArgumentDef.SqlType.Time || argType == SqlArgumentDef.SqlType.Timestamp) {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
    } else {
      return String.format(SQL_TOREAL_CONVERTER, argValueSql);
    }
  }

  /**
   * Only Real, Int and Str map to Real; any other type throws INVALID_ARG_TYPE naming it, even a
   * type such as Num or Bool that toSql would still wrap in the converter.
   */
  public SqlArgumentDef.SqlType getSqlType() {
    SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
    if (argType == SqlArgumentDef.SqlType.Real || argType == SqlArgumentDef.SqlType.Int || argType == SqlArgumentDef.SqlType.Str) {
      return SqlArgumentDef.SqlType.Real;
    } else {
      throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, argType));
    }
  }

  @Override
  public String getName() {
    return "toReal";
  }

}
