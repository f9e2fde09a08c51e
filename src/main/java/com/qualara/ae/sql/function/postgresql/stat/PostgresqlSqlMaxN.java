/*
 * Builds a PostgreSQL CASE expression that yields the largest non-null value of a list and skips
 * nulls. toSql needs exactly one argument, a list whose SQL text is split into element
 * expressions. Each element gets one WHEN branch that tests it against every later element, and
 * the result is declared Real.
 */
package com.qualara.ae.sql.function.postgresql.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMaxN extends SqlFunctionDef {

  private final String SQL_MAX_N_START =
      "CASE";
  private final String SQL_MAX_N_WHEN =
      " WHEN (%s) IS NOT NULL";
  private final String SQL_MAX_N_AND = 
      " AND ((%s) IS NULL OR (%s)>=(%s))";
  private final String SQL_MAX_N_THEN = 
      " THEN (%s)";
  private final String SQL_MAX_N_END = 
      " ELSE NULL END";
  
  public PostgresqlSqlMaxN() { }
  
	public String toSql() {
        if (args != null && args.size() == 1) {
          StringBuffer sb = new StringBuffer();
          String listSet = args.get(0).toSql();
          // The list arrives as one string like "(a,b,c)"; the first and last characters are
          // dropped and the rest split on top-level commas, so an element holding a comma inside
          // brackets or quotes stays whole.
          String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length()-1));
          sb.append(SQL_MAX_N_START);
          // Each element is compared only with later ones. A branch is reached only after every
          // earlier element was null or beaten by a later value, so the first branch to pass holds
          // the maximum, and ties go to the earlier element. For (a,b) this gives CASE WHEN (a) IS
          // NOT NULL AND ((b) IS NULL OR (a)>=(b)) THEN (a) WHEN (b) IS NOT NULL THEN (b) ELSE
          // NULL END, and when all are null the ELSE returns NULL.
          for(int i=0; i<array.length; i++) {
            sb.append(String.format(SQL_MAX_N_WHEN, array[i]));
            for(int j=i+1; j<array.length; j++) {
              sb.append(String.format(SQL_MAX_N_AND, array[j], array[i], array[j]));
            }
            sb.append(String.format(SQL_MAX_N_THEN, array[i]));
          }
          sb.append(SQL_MAX_N_END);
          return sb.toString();
        }
        else {
            // A null argument list, or any argument count other than one, is rejected here.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        } 
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "maxN";
	}

}
