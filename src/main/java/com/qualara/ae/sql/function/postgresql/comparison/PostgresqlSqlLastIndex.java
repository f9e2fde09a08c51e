package com.qualara.ae.sql.function.postgresql.comparison;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class implements function "lastIndex".
 * 
 * The signature of this function: lastIndex(expr, list) Int
 * 
 * This function returns the position of the rightmost expr in any of the
 * top-level elements delimited with parentheses in list. If expr is a number,
 * then 0 is the first element. This function is a binary inverse of the element
 * function (ELEMENT.f(i, List) = E lastIndex(E, List) = i ). If no such element
 * is found, this function returns -1. In PostgreSQL, E can be any expression,
 * as long as it is the same expression in both arguments.
 * 
 * E.g. lastIndex(("0",0,"1","2"), null) -> null
 * lastIndex("2", ("0",0,"1","2")) -> 3
 *
 */
public class PostgresqlSqlLastIndex extends SqlFunctionDef {

  private final String CASE = "CASE";
  private final String WHEN = " WHEN (%s) = (%s) THEN ";
  private final String ELSEEND = " ELSE -1 END";
  private final String SQL_NULL_LIST = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      // A list typed Nothing is cast to INTEGER so the result is a typed NULL instead of a CASE.
      if (args.get(1).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_NULL_LIST, args.get(1).toSql());
      } else {
        StringBuilder sb = new StringBuilder();
        String value = args.get(0).toSql();
        String listSet = args.get(1).toSql();
        sb.append(CASE);

        Object[] values = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
        // The list text is split on top-level commas after its outer parentheses are stripped, so
        // "(a,b,c)" yields three entries; commas inside an element's brackets or quotes do not split it.
        // Whitespace around entries is kept.
        for (int i = values.length; i > 0; i--) {
          // Iterating from the last entry down makes the CASE test the rightmost match first, so a
          // value repeated at positions 1 and 3 yields 3. The emitted index is zero-based.
          sb.append(String.format(WHEN, value, values[i - 1])).append(i - 1)
              .append(" ");
        }
        // With no matching entry the CASE falls through to -1.
        sb.append(ELSEEND);
        return sb.toString();
      }
    } else {
      // Any argument count other than two is rejected before any SQL is built.
      throw new SqlFunctionException(new LocMsg(
          SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "lastIndex";
  }

}
