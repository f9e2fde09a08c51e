/*
 * Renders year(date) as Oracle EXTRACT(YEAR FROM ...) over the first argument's SQL and reports
 * the result as an integer.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get year
 * <pre>
 * DateTime.year
 * year (date)
 * </pre>
 */
public class OracleSqlYear extends SqlFunctionDef {

        private static String FORMATTER ="EXTRACT(YEAR FROM %s)" ;
                
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                // Only the first argument is read, and no count or type check is made, so an empty
                // list throws from get(0).
                String value0 = args.get(0).toSql();

                return String.format(FORMATTER, value0);
        }

        @Override
        public SqlType getSqlType() {
            return SqlType.Int;
        }

    
        @Override
        public String getName() {
            return "year";
        }
    }
