/*
 * Produces SQL that counts the NULL items in a single list argument. Each item becomes CASE WHEN
 * (item) IS NULL THEN 1 ELSE 0 END, and the pieces are joined with " + ". A Nothing-typed argument
 * is instead returned as its text cast to INTEGER. Unlike the other count functions there is no
 * outer CASE, as there is no separate value to test.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCountNulls extends SqlFunctionDef {
  private final String SQL_COUNTNULLS_CASE = "CASE WHEN (%s) IS NULL THEN 1 ELSE 0 END";
  private final String SQL_COUNTNULLS_PLUS = " + ";
  private final String SQL_COUNTNULLS_NULL = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 1) {
      if (args.get(0).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_COUNTNULLS_NULL, args.get(0).toSql());
      }
      StringBuffer sb = new StringBuffer();
      String[] array;
      String listSet = args.get(0).toSql();
      // The list text is split on top-level commas after removing one character at each end.
      array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
      for (int i = 0; i < array.length; ++i) {
        // For list [a, NULL] the text is the two CASEs joined by " + ", which evaluates to 0 + 1 =
        // 1 when a is not NULL.
        sb.append(String.format(SQL_COUNTNULLS_CASE, array[i]));
        if (i < array.length - 1) {
          sb.append(SQL_COUNTNULLS_PLUS);
        }
      }
      return sb.toString();
    }
    throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "countNulls";
  }


}
