/*
 * Builds SQL that counts the list items less than a given value. The items' 0-or-1 CASE
 * expressions are added together inside an outer CASE that returns NULL for a NULL value. If the
 * first, or else the second, argument has type Nothing, that argument's text cast to INTEGER is
 * returned instead.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCountLessThan extends SqlFunctionDef {
  private final String SQL_COUNTLESSTHAN_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
  private final String SQL_COUNTLESSTHAN_SUB_CASE = " CASE WHEN (%s)<(%s) THEN 1 ELSE 0 END ";
  private final String SQL_COUNTLESSTHAN_PLUS = " + ";
  private final String SQL_COUNTLESSTHAN_END = " END ";
  private final String SQL_COUNTLESSTHAN_NULL = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      if (args.get(0).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_COUNTLESSTHAN_NULL, args.get(0).toSql());
      } else {

        if (args.get(1).getSqlType() == SqlType.Nothing) {
          return String.format(SQL_COUNTLESSTHAN_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String[] array;
        // The first argument's text is repeated once in the outer NULL test and once per list
        // item, so a list of n items copies it n + 1 times.
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTLESSTHAN_MAIN_CASE, firstArg));
        String list = args.get(1).toSql();
        // Assumes a single bracket character at each end of the list text, which is removed before
        // splitting on top-level commas.
        array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        for (int i = 0; i < array.length; ++i) {
          // With the item left of <, value 5 and list [3, 7, 1] give 1 + 0 + 1 = 2; a NULL value
          // skips the sum through the outer CASE and yields NULL.
          sb.append(String.format(SQL_COUNTLESSTHAN_SUB_CASE, array[i], firstArg));
          if (i < array.length - 1) {
            sb.append(SQL_COUNTLESSTHAN_PLUS);
          }
        }
        sb.append(SQL_COUNTLESSTHAN_END);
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
    return "countLessThan";
  }

}
