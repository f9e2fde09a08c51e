/*
 * Marks unicodeChar as a function that cannot be translated to SQL here. toSql always throws a
 * SqlFunctionException built from COULD_NOT_SUPPORT_PUSHBACK with the call's display name and a
 * target name, while getSqlType still reports Chr.
 */
package com.qualara.ae.sql.function.postgresql.chars;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlUnicodeChar extends SqlFunctionDef {
  public String toSql() {
    throw new SqlFunctionException(
        new LocMsg(COULD_NOT_SUPPORT_PUSHBACK, "unicodeChar()", "Greenplum"));
  }

  public SqlType getSqlType() {
    return SqlType.Chr;
  }

  @Override
  public String getName() {
    return "unicodeChar";
  }

}
