/*
 * Decides at SQL-generation time whether the first argument is typed Int, and emits a constant
 * true or false SQL predicate.
 */
package com.qualara.ae.sql.function.db2.typechecks;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class DB2SqlIsInt extends SqlFunctionDef {

    @Override
    public String toSql() {
        SqlType type = args.get(0).getSqlType();
        // The test uses the argument's declared type, not its values, so the SQL compares only
        // constants.
        return (type == SqlType.Int) ? "(1=1)" : "(1=2)";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Bool;
    }

    @Override
    public String getName() {
        return "isInt";
    }

}
