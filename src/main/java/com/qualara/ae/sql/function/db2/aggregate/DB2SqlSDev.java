/*
 * Replaces the inherited STDDEV rendering with an explicit sample standard deviation built from
 * COUNT, SUM and the sum of squares, and keeps the parent's Real type, name and argument count
 * check.
 */
package com.qualara.ae.sql.function.db2.aggregate;

import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.aggregate.SqlSDev;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Produces an SD aggregate function.
 */
public class DB2SqlSDev extends SqlSDev {
    /**
     * Computes SQRT((n*sum of squares - sum*sum)/(n*(n-1))); for values 1, 2, 3 that is (42-36)/6
     * = 1. NULL is returned when n is 1 or less or when rounding makes the numerator negative.
     * FLOAT keeps the division from being integer division.
     */
    private static final String SDEV = "(CASE WHEN (COUNT(%s) > 1 AND (COUNT(%s)*SUM(%s*%s))>=(SUM(%s)*SUM(%s))) " +
            "THEN SQRT(((COUNT(%s)*SUM(%s*%s))-(SUM(%s)*SUM(%s)))/( FLOAT(COUNT(%s))*(COUNT(%s)-1))) ELSE NULL END)";

    @Override
    public String toSql() {
        if(this.args == null || this.args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        String arg = this.args.get(0).toSql();
        // The same argument SQL fills every placeholder.
        return String.format(SDEV, arg, arg, arg, arg, arg, arg,
                arg, arg, arg, arg, arg, arg, arg, arg, arg);
    }
}
