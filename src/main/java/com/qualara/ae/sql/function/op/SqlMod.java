package com.qualara.ae.sql.function.op;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * callback node of abstract ae expression.<br>
 */

 
public class SqlMod extends SqlFunctionDef {

    /**
     * Pattern string formatter for modulo
     * Arguments are formatted as following:
     * - NULL if #{1} is 0, otherwise MOD((#{0}), (#{1}))
     */
    private static final String SQL_PATTERN = "((CASE WHEN %s = 0 THEN NULL ELSE MOD((%s), (%s)) END))";


    /** {@inheritDoc} */
    @Override
    public String toSql() {
        String arg1 = args.get(0).toSql();
        String arg2 = args.get(1).toSql();
        // A zero divisor yields NULL. The divisor fills the test slot and the second MOD slot, and
        // the dividend fills the first.
        return String.format( SQL_PATTERN, arg2, arg1, arg2 );
    }


    /** {@inheritDoc}  */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        // The result is Int only when both operands are Int; any other mix is reported as Real.
        if ((args.get(0).getSqlType() == SqlArgumentDef.SqlType.Int) && (args.get(1).getSqlType() == SqlArgumentDef.SqlType.Int)){
            return SqlArgumentDef.SqlType.Int;
        } else {
            return SqlArgumentDef.SqlType.Real;
        }
    }

 

    /** {@inheritDoc}  */
    @Override
    public String getName() {
        return "%";
    }
}
