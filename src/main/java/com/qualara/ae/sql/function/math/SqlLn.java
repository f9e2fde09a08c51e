/*
 * Renders ln as DB2 LOG over the first argument, and returns NULL instead of evaluating LOG when
 * the argument is zero or negative.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlLn extends SqlFunctionDef {

    public SqlLn() {
    }

    @Override
    public String toSql() {
        String sqlFormat = "(CASE WHEN %s <= 0 THEN NULL ELSE LOG(%s) END)";
        String arg = args.get(0).toSql();

        // The argument's text is inserted twice, once for the guard and once inside LOG.
        return (String.format(sqlFormat, arg, arg));
    }

    @Override
    public String getName() {
        return "ln";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
