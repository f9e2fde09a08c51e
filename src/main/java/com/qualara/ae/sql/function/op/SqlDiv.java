package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * SQL invocation node for operators.<br>
 * The division closures.<br>
 */



public class SqlDiv extends SqlFunctionDef {

    /**
     * Pattern string formatter for division ( / )
     * Arguments are formatted as following:
     * - NULL if #{1} is 0, otherwise (#{0}) / (#{1})
     */
    private static final String SQL_PATTERN = "((CASE WHEN %s = 0 THEN NULL ELSE ((%s) / (%s)) END))";

    /** {@inheritDoc} */
    @Override
    public String toSql() {
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();
        // The divisor is tested first, so a zero divisor yields SQL NULL instead of being left to
        // the database. The divisor text is emitted twice.
        return String.format( SQL_PATTERN, arg2, arg1, arg2 );
    }

    
	/** {@inheritDoc}  */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Real;
    }

    /** {@inheritDoc}  */
    @Override
    public String getName() {
        return "/";
    }
}
