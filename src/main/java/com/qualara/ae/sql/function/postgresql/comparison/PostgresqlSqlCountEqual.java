/*
 * Builds SQL that counts how many items of a list equal a given value. Each item becomes a 0-or-1
 * CASE, the CASEs are summed with +, and the sum sits inside an outer CASE that yields NULL for a
 * NULL value. If either argument has type Nothing, toSql instead returns that argument's text cast
 * to INTEGER and ignores the other.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlCountEqual extends SqlFunctionDef {
  private final String SQL_COUNTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
  private final String SQL_COUNTEQUAL_SUB_CASE = " CASE WHEN (%s)=(%s) THEN 1 ELSE 0 END ";
  private final String SQL_COUNTEQUAL_PLUS = " + ";
  private final String SQL_COUNTEQUAL_END = " END ";
  private final String SQL_COUNTEQUAL_NULL = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      if (args.get(0).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_COUNTEQUAL_NULL, args.get(0).toSql());
      } else {

        if (args.get(1).getSqlType() == SqlType.Nothing) {
          return String.format(SQL_COUNTEQUAL_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String[] array;
        String firstArg = args.get(0).toSql();
        // The outer NULL test is needed because (item)=(NULL) is never true, so without it a NULL
        // value would give a count of 0 instead of NULL.
        sb.append(String.format(SQL_COUNTEQUAL_MAIN_CASE, firstArg));
        String list = args.get(1).toSql();
        // Assumes the list's SQL text is wrapped in one bracket character on each side; the items
        // are split on top-level commas.
        array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        for (int i = 0; i < array.length; ++i) {
          // For value v and list [a, b], the body becomes the two CASEs for a and b joined by " +
          // ", and the END appended below closes the outer CASE.
          sb.append(String.format(SQL_COUNTEQUAL_SUB_CASE, array[i], firstArg));
          if (i < array.length - 1) {
            sb.append(SQL_COUNTEQUAL_PLUS);
          }
        }
        sb.append(SQL_COUNTEQUAL_END);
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
    return "countEqual";
  }

}
