/*
 * Converts the time-of-day part of one argument into fractional hours. It adds the 24-hour field,
 * the minutes times 1/60 and the seconds times 1/3600.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get time in hours
 * <pre>
 * DateTime.timeInHours
 * timeInHours (datetime)
 * </pre>
 */
public class OracleSqlTimeInHours extends SqlFunctionDef {

        /**
         * The same argument SQL fills all three placeholders; for example 13:30:36 gives 13 +
         * 30*(1/60) + 36*(1/3600) = 13.51.
         */
        private static String FORMATTER ="((TO_NUMBER(TO_CHAR(%s,'HH24')) +"+
		" ( TO_NUMBER(TO_CHAR(%s,'MI')) * 0.016666666666666667)"+
		" + ( TO_NUMBER(TO_CHAR(%s,'SS')) * 0.000277777777777778)))"
                ;
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                String value0 = args.get(0).toSql();
                return String.format(FORMATTER,value0,value0,value0);
        }

        @Override
        public String getName() {
            return "timeInHours";
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.Real;
        }

    }
