/*
 * Builds a PostgreSQL expression for the mean of a list of values that skips nulls: the non-null
 * values are summed and divided by how many of them are non-null. toSql takes exactly one list
 * argument and splits its SQL text into elements. In a single pass it fills three buffers (the
 * all-null test, the numerator terms and the denominator terms), which are then joined into one
 * CASE.
 */
package com.qualara.ae.sql.function.postgresql.stat;

import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMeanN extends SqlFunctionDef {

  private final String SQL_MEAN_N_START = 
      "CASE WHEN ";
  private final String SQL_MEAN_N_ISNULL = 
      "(%s) IS NULL";
  private final String SQL_MEAN_N_AND = 
      " AND ";
  private final String SQL_MEAN_N_CASE =
      "CASE WHEN (%s) IS NULL THEN 0 ELSE (CAST(%s AS DOUBLE PRECISION)) END";
  private final String SQL_MEAN_N_CASE2 = 
      "CASE WHEN (%s) IS NULL THEN 0 ELSE 1 END";
  private final String SQL_MEAN_N_ELSE = 
      " THEN NULL ELSE ";
  private final String SQL_MEAN_N_LEFT = 
      "( ";
  private final String SQL_MEAN_N_PLUS = 
      " + ";
  private final String SQL_MEAN_N_RIGHT = 
      " )";
  
  public PostgresqlSqlMeanN() { }
  
	public String toSql() {
        if (args != null && args.size() == 1) {
          StringBuffer sb_case = new StringBuffer();
          StringBuffer sb_else = new StringBuffer();
          StringBuffer sb_divide = new StringBuffer();
          String listSet = args.get(0).toSql();
          String[] array = ListSqlArgumentDef.splitTopLevel(listSet.substring(1, listSet.length()-1));
          sb_case.append(SQL_MEAN_N_START);
          for(int i=0, len=array.length; i<len; i++) {
            sb_case.append(String.format(SQL_MEAN_N_ISNULL, array[i]));
            // Each value is cast to DOUBLE PRECISION so that integer inputs are not truncated by
            // integer division. A null adds 0 to the sum and, through the matching CASE2 term, 0
            // to the count.
            sb_else.append(String.format(SQL_MEAN_N_CASE, array[i], array[i]));
            sb_divide.append(String.format(SQL_MEAN_N_CASE2, array[i]));
            // Separators go only between terms and never after the last one, so all three buffers
            // stay valid SQL for any element count.
            if(i!=len-1) {
              sb_case.append(SQL_MEAN_N_AND);
              sb_else.append(SQL_MEAN_N_PLUS);
              sb_divide.append(SQL_MEAN_N_PLUS);
            }
          }
          // The leading all-null test returns NULL and keeps the division from reaching a zero
          // count. For (a,b) with a=4 and b NULL, the sum is 4+0 and the count is 1+0, which gives
          // 4.0; when both are null the result is NULL.
          sb_case.append(SQL_MEAN_N_ELSE)
                 .append(SQL_MEAN_N_LEFT).append(sb_else.toString()).append(SQL_MEAN_N_RIGHT)
                 .append(" / ")
                 .append(SQL_MEAN_N_LEFT).append(sb_divide.toString()).append(SQL_MEAN_N_RIGHT)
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
		return "meanN";
	}

}
