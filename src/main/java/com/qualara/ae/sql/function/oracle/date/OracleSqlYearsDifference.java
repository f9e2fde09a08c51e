/*
 * Computes yearsDifference(from, to) in Oracle as the whole-day gap from the first argument to the
 * second, scaled to years.
 */
package com.qualara.ae.sql.function.oracle.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

/**
 * Function to get years difference
 * <pre>
 * DateTime.yearsDifference
 * yearsDifference(from,to)
 * </pre>
 */
public class OracleSqlYearsDifference extends SqlFunctionDef {

        /**
         * Arguments are swapped when formatted, so the result is to minus from. Dates are reduced
         * to whole days and multiplied by 1/365.25, so 730 days give about 1.9986.
         */
        private static String FORMATTER ="(TRUNC(TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')-"+
					"TO_DATE(TO_CHAR(%s,'YYYY-MM-DD'),'YYYY-MM-DD')) * 0.002737850787132101)";
        @Override
        public String toSql() {
            List<SqlArgumentDef> args = this.args;
                String value0 = args.get(0).toSql();
                String value1 = args.get(1).toSql();
                return String.format(FORMATTER,value1,value0);
        }


	@Override
	public String getName() {
		return "yearsDifference";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Real;
	}

    }
