/*
 * Renders the seconds field of the argument as an Oracle integer by formatting its SQL with the
 * 'SS' mask and converting it back with TO_NUMBER, which gives 0 to 59.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to seconds
 * <pre>
 * DateTime.seconds
 * seconds (datetime)
 * </pre>
 */
public class OracleSqlSeconds extends SqlFunctionDef {

        private static String FORMATTER ="TO_NUMBER(TO_CHAR(%s,'SS'))";
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                // Only the first argument is read, and no count check is made, so an empty list
                // throws from get(0).
                String value0 = args.get(0).toSql();

                return String.format(FORMATTER, value0);
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.Int;
        }

    
        @Override
        public String getName() {
            return "seconds";
        }
      
    }
