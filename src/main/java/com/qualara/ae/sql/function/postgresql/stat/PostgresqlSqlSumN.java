/*
 * Builds a PostgreSQL expression that adds the values of a list, treats nulls as zero, and still
 * returns NULL when every value is null. toSql takes exactly one list argument, splits its SQL
 * text into elements and fills two buffers in one pass: a chain of IS NULL tests joined by AND,
 * and a sum of null-guarded terms cast to DOUBLE PRECISION. These are joined into one CASE.
 */
package com.qualara.ae.sql.function.postgresql.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlSumN extends SqlFunctionDef {

  private final String SQL_SUM_N_START = 
      "CASE WHEN ";
  private final String SQL_SUM_N_ISNULL = 
      "(%s) IS NULL";
  private final String SQL_SUM_N_AND = 
      " AND ";
  private final String SQL_SUM_N_CASE =
      "CASE WHEN (%s) IS NULL THEN 0 ELSE (CAST(%s AS DOUBLE PRECISION)) END";
  private final String SQL_SUM_N_ELSE = 
      " THEN NULL ELSE ";
  private final String SQL_SUM_N_LEFT = 
      "( ";
  private final String SQL_SUM_N_PLUS = 
      " + ";
  private final String SQL_SUM_N_RIGHT = 
      " )";
  
  public PostgresqlSqlSumN() { }
  
	public String toSql() {
        if (args != null && args.size() == 1) {
          StringBuffer sb_case = new StringBuffer();
          StringBuffer sb_else = new StringBuffer();
          String listSet = args.get(0).toSql();
          // The list string loses its first and last characters before splitting on top-level commas, so
          // commas inside an element's brackets or quotes are kept.
          String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length()-1));
          sb_case.append(SQL_SUM_N_START);
          for(int i=0, len=array.length; i<len; i++) {
            sb_case.append(String.format(SQL_SUM_N_ISNULL, array[i]));
            // A null element adds 0 here instead of turning the whole sum NULL, which plain +
            // would do.
            sb_else.append(String.format(SQL_SUM_N_CASE, array[i], array[i]));
            // The separator is skipped after the last element, so a one-element list leaves no
            // dangling AND or +.
            if(i!=len-1) {
              sb_case.append(SQL_SUM_N_AND);
              sb_else.append(SQL_SUM_N_PLUS);
            }
          }
          // Example with (a,b,c) = (3, NULL, 2): not all values are null, so the ELSE branch adds
          // 3.0 + 0 + 2.0 = 5.0. With all three null, the first branch returns NULL rather than 0.
          sb_case.append(SQL_SUM_N_ELSE)
                 .append(SQL_SUM_N_LEFT).append(sb_else.toString()).append(SQL_SUM_N_RIGHT)
                 .append(" END");
          return sb_case.toString();
        }
        else {
          throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        } 
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "sumN";
	}

}
