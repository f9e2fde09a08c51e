/*
 * Builds SQL that counts how many list items differ from a value, as one outer CASE around a sum
 * of 0/1 terms. toSql renders both arguments with their own toSql, cuts one character from each
 * end of the list text and splits the rest on top-level commas. A Nothing-typed argument
 * short-circuits to that argument cast to INTEGER.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Translates countNotEqual(value, list); a null item counts as not equal, because a plain <>
 * against NULL would produce no true match.
 */
public class PostgresqlSqlCountNotEqual extends SqlFunctionDef {
  private final String SQL_COUNTNOTEQUAL_MAIN_CASE = " CASE WHEN (%s) IS NULL THEN NULL ELSE ";
  private final String SQL_COUNTNOTEQUAL_SUB_CASE =
      " CASE WHEN (%s) IS NULL OR (%s)<>(%s) THEN 1 ELSE 0 END ";
  private final String SQL_COUNTNOTEQUAL_PLUS = " + ";
  private final String SQL_COUNTNOTEQUAL_END = " END ";
  private final String SQL_COUNTNOTEQUAL_NULL = "CAST(%s AS INTEGER)";

  public String toSql() {
    // A null args list, or any count other than two, falls through to the exception below.
    if (args != null && args.size() == 2) {
      // The value is checked before the list, so when both are Nothing the value's text is the one
      // cast.
      if (args.get(0).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(0).toSql());
      } else {

        if (args.get(1).getSqlType() == SqlType.Nothing) {
          return String.format(SQL_COUNTNOTEQUAL_NULL, args.get(1).toSql());
        }
        StringBuffer sb = new StringBuffer();
        String[] array;
        String firstArg = args.get(0).toSql();
        sb.append(String.format(SQL_COUNTNOTEQUAL_MAIN_CASE, firstArg));
        String list = args.get(1).toSql();
        array = ListSqlArgumentDef.splitTopLevel(list.substring(1, list.length() - 1));
        for (int i = 0; i < array.length; ++i) {
          // The item's text is passed twice, once for the IS NULL test and once for the <>
          // comparison. Example: items [NULL,3] with value 3 give 1 + 0 = 1.
          sb.append(String.format(SQL_COUNTNOTEQUAL_SUB_CASE, array[i], array[i], firstArg));
          // Pluses go only between terms. Example: three items give three CASE terms joined by two
          // pluses.
          if (i < array.length - 1) {
            sb.append(SQL_COUNTNOTEQUAL_PLUS);
          }
        }
        // Closes the outer CASE opened with the value's null test.
        sb.append(SQL_COUNTNOTEQUAL_END);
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
    return "countNotEqual";
  }

}
