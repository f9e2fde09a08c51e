package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * SQL invocation node for operators.<br>
 * The power closures.<br>
 */
public class SqlPow extends SqlFunctionDef {
    
    /**
     * Pattern string formatter for power ( ^ )
     * Arguments are formatted as following:
     * - POWER((#{0}),(#{1}))
     */

    private static final String SQL_PATTERN = "POWER((%s),(%s))";
       
    /** {@inheritDoc} */
    @Override
    public String toSql() {
        // Each operand is wrapped in parentheses, so compound expressions keep their meaning as
        // base or exponent.
        return String.format( SQL_PATTERN, args.get(0).toSql(), args.get(1).toSql() );
    }
    
    /** {@inheritDoc}  */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        // Int only when both base and exponent are Int, otherwise Real. A negative Int exponent is
        // still reported as Int.
        if ((args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int) && (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Int)){
            return SqlArgumentDef.SqlType.Int;
        } else {
            return SqlArgumentDef.SqlType.Real;
        }
    }
    
    /** {@inheritDoc}  */
    @Override
    public String getName() {
        return "^";
    }
}
