/*
 * Emits Euler's number as a numeric literal typed Real, and ignores any arguments.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlE extends SqlFunctionDef {

    public SqlE() {
    }

    @Override
    public String toSql() {
        // String.valueOf(Math.E) yields "2.718281828459045", which is inlined directly into the
        // SQL text.
        return String.valueOf(Math.E);
    }

    @Override
    public String getName() {
        return "e";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
