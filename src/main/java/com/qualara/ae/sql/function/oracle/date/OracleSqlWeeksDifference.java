/*
 * Computes weeksDifference(from, to) in Oracle as the whole-day gap from the first argument to the
 * second, scaled to weeks.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get weeks difference
 * <pre>
 * DateTime.weeksDifference
 * weeksDifference(from,to)
 * </pre>
 */
public class OracleSqlWeeksDifference extends SqlFunctionDef {

        /**
         * The first placeholder takes the second argument, so the result is to minus from. The
         * TO_CHAR/TO_DATE round trip drops the time of day, and the factor 1/7 is applied after
         * TRUNC, so ten days give about 1.4286.
         */
        private static String FORMATTER ="( TRUNC (TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD'))  * 0.142857142857142857)" ;
        				
	@Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                String value0 = args.get(0).toSql();
                String value1 = args.get(1).toSql();
                return String.format(FORMATTER, value1, value0);
        }
      @Override
      public String getName() {
            return "weeksDifference";
        }
      @Override
      public SqlType getSqlType() {
         return SqlType.Real;
      }
	
  }
