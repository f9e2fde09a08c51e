package com.qualara.ae.sql.function.op.bool;

/**
 * SQL invocation node for operators.<br>
 * The not closures.<br>
 */
public class SqlNot extends SqlBool{

    /**
     * Pattern string formatter for first case  ( NOT )
     * Arguments are formatted as following:
     * NOT(#{0})
     */
    private static final String SQL_PATTERN = "(NOT (%s))";

    /** {@inheritDoc} */
    @Override
    public String toSql() {
        // The operand is wrapped in its own parentheses so that NOT applies to the whole
        // expression, not only its first term.
        return String.format( SQL_PATTERN, args.get(0).toSql() );
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "!";
    }
}
