/*
 * Builds SQL that counts the list items greater than a given value. Each item becomes a CASE
 * yielding 1 or 0, the pieces are summed with +, and the sum is wrapped in a CASE returning NULL
 * when the value is NULL. A Nothing-typed argument makes toSql return that argument's text cast to
 * INTEGER instead.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCountGreaterThan extends SqlFunctionDef {
  private final String SQL_COUNTGREATERTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
  private final String SQL_COUNTGREATERTHAN_SUB_CASE = " CASE WHEN (%s)>(%s) THEN 1 ELSE 0 END ";
  private final String SQL_COUNTGREATERTHAN_PLUS = " + ";
  private final String SQL_COUNTGREATERTHAN_END = " END ";
  private final String SQL_COUNTGREATERTHAN_NULL = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      // A Nothing first argument short-circuits before the list is read and returns a CAST of the
      // first argument's text; the second argument is checked only after this.
      if (args.get(0).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(0).toSql());
      } else {

        if (args.get(1).getSqlType() == SqlType.Nothing) {
          return String.format(SQL_COUNTGREATERTHAN_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String[] array;
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTGREATERTHAN_MAIN_CASE, firstArg));
        String list = args.get(1).toSql();
        // Strips the first and last characters of the list text and splits on top-level commas, so an
        // item with a comma inside brackets or quotes stays whole.
        array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        for (int i = 0; i < array.length; ++i) {
          // The item is on the left of >, so this counts items greater than the first argument,
          // not the reverse; with value 5 and list [3, 7, 9] the sum is 0 + 1 + 1 = 2.
          sb.append(String.format(SQL_COUNTGREATERTHAN_SUB_CASE, array[i], firstArg));
          if (i < array.length - 1) {
            sb.append(SQL_COUNTGREATERTHAN_PLUS);
          }
        }
        sb.append(SQL_COUNTGREATERTHAN_END);
        return sb.toString();
      }
    }
    throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
  }


  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "countGreaterThan";
  }


}
