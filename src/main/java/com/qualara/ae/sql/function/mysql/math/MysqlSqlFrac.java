package com.qualara.ae.sql.function.mysql.math;

import com.qualara.ae.sql.function.math.SqlFrac;

public class MysqlSqlFrac extends SqlFrac {

    /**
     * truncate(x, 0) rounds toward zero, so the fraction keeps the sign of the value: -2.75 gives
     * -0.75 and 2.75 gives 0.75.
     */
    private static String SQL_FRAC = "(%s - truncate(%s, 0))";

    @Override
    public String toSql() {
        // fractional part: value minus its truncated integer part
	    String arg = args.get(0).toSql();
        return String.format(SQL_FRAC, arg, arg);
	}
}
