/*
 * Converts the time-of-day part of one argument into fractional minutes. It takes hours times 60,
 * plus minutes, plus seconds times 1/60, all read through TO_CHAR masks, so the date part is
 * ignored.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get time in minutes
 * <pre>
 * DateTime.timeInMinutes
 * timeInMinutes (datetime)
 * </pre>
 */
public class OracleSqlTimeInMinutes extends SqlFunctionDef {

        /**
         * The one argument's SQL is repeated in all three placeholders; for example 13:30:36 gives
         * 13*60 + 30 + 36*(1/60) = 810.6.
         */
        private static String FORMATTER ="( TO_NUMBER(TO_CHAR(%s,'HH24')) * 60) +"+
		"  TO_NUMBER(TO_CHAR(%s,'MI')) +"+
		"( TO_NUMBER(TO_CHAR(%s,'SS')) * 0.016666666666666667) "
                ;
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                String value0 = args.get(0).toSql();
                return String.format(FORMATTER,value0,value0,value0);
        }

        @Override
        public String getName() {
            return "timeInMinutes";
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.Real;
        }

    }
