/*
 * Renders a greater-or-equal test of the first argument against the second, both wrapped in
 * parentheses.
 */
package com.qualara.ae.sql.function.op.bool;

public class SqlGte extends SqlBool {

    private static final String SQL_PATTERN = "((%s) >= (%s))";

    @Override
    public String toSql() {
        return String.format(SQL_PATTERN, args.get(0).toSql(), args.get(1).toSql());
    }

    @Override
    public String getName() {
        return ">=";
    }
}
