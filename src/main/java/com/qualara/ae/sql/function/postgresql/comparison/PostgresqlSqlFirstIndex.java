/*
 * Translates firstIndex into a searched CASE that returns the 0-based position of the first list
 * item equal to the value, or -1 when none matches. Only the list argument is checked for type
 * Nothing; in that case its text cast to INTEGER is returned.
 */
package com.qualara.ae.sql.function.postgresql.comparison;

import static com.qualara.ae.sql.function.SqlFuncdefMessages.INVALID_ARG_NUMBER;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

//The function firstIndex(value, [item0, item1, ...]) is translated
// to SQL "CASE WHEN (value) = (item0) THEN 0 WHEN (value) = (item1) THEN 1 ... ELSE -1 END"
public class PostgresqlSqlFirstIndex extends SqlFunctionDef {
  private final String CASE = "CASE";
  private final String WHEN = " WHEN (%s) = (%s) THEN ";
  private final String ELSEEND = " ELSE -1 END";
  private final String SQL_NULL_LIST = "CAST(%s AS INTEGER)";

  public String toSql() {
    if (args != null && args.size() == 2) {
      if (args.get(1).getSqlType() == SqlType.Nothing) {
        return String.format(SQL_NULL_LIST, args.get(1).toSql());
      }
      StringBuilder sb = new StringBuilder();
      String value = args.get(0).toSql();
      String listSet = args.get(1).toSql();
      sb.append(CASE);
      Object[] values = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length() - 1));
      for (int i = 0; i < values.length; ++i) {
        // The loop counter itself is emitted as the THEN result. Because CASE takes the first true
        // WHEN, a value listed twice returns its earlier index, and a NULL value matches no WHEN
        // and yields -1.
        sb.append(String.format(WHEN, value, values[i])).append(i).append(" ");
      }
      sb.append(ELSEEND);
      return sb.toString();
    }
    throw new SqlFunctionException(new LocMsg(INVALID_ARG_NUMBER));
  }

  public SqlType getSqlType() {
    return SqlType.Int;
  }

  @Override
  public String getName() {
    return "firstIndex";
  }

}
