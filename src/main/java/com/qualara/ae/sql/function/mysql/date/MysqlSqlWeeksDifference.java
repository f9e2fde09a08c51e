/*
 * Builds a MySQL expression that takes the seconds between two argument expressions with
 * timestampdiff and scales them by a fixed factor, so the result is typed Real.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlWeeksDifference extends SqlFunctionDef {

    private static String FORMATTER = "( timestampdiff(second,%s,%s) * 1.653439153439153e-6 )";

    /**
     * {@inheritDoc}
     */
    @Override
    public String toSql() {
        List<SqlArgumentDef> args = this.args;

        String arg0 = args.get(0).toSql();
        String arg1 = args.get(1).toSql();

        // MySQL timestampdiff subtracts its first datetime from its second, so the value is
        // positive when args.get(1) is later than args.get(0).
        String res = String.format(FORMATTER, arg0, arg1);
        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return "weeksDifference";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real;
    }
}
