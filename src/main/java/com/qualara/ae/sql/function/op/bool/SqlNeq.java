package com.qualara.ae.sql.function.op.bool;

/**
 * SQL invocation node for operators.<br>
 * The not equal closures.<br>
 */
public class SqlNeq extends SqlBool {

    /**
     * Pattern string formatter for first case  ( != )
     * Arguments are formatted as following:
     * - (#{0}) <> (#{1})
     */
    private static final String SQL_PATTERN = "((%s) <> (%s))";

    /** {@inheritDoc} */
    @Override
    public String toSql() {
        // Uses SQL <> for the != operator. Operands are not type-checked and are compared as
        // given.
        return String.format( SQL_PATTERN, args.get(0).toSql(), args.get(1).toSql() );
    }

    @Override
    public String getName() {
        return "!=";
    }
}
