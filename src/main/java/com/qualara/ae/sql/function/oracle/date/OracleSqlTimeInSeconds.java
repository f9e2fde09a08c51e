/*
 * Converts the time-of-day part of one argument into whole seconds since midnight. It adds hours
 * times 3600, minutes times 60 and the seconds, so the result is an integer from 0 to 86399.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get time in seconds
 * <pre>
 * DateTime.timeInSeconds
 * timeInSeconds (datetime)
 * </pre>
 */
public class OracleSqlTimeInSeconds extends SqlFunctionDef {

        /**
         * Example: 13:30:36 gives 46800 + 1800 + 36 = 48636; fractional seconds are lost to the
         * 'SS' mask.
         */
        private static String FORMATTER ="( TO_NUMBER(TO_CHAR(%s,'HH24')) * 3600) + "+
		"( TO_NUMBER(TO_CHAR(%s,'MI')) * 60) + "+
		" TO_NUMBER(TO_CHAR(%s,'SS'))"
		;
                
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                String value0 = args.get(0).toSql();
                return String.format(FORMATTER,value0,value0,value0);
        }

        @Override
         public String getName() {
            return "timeInSeconds";
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.Int;
        }

    }
