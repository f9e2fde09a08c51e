/*
 * Joins the first two arguments with Oracle's || operator inside parentheses and reports the
 * result as Str. Only those two arguments are rendered, with no count or type checks.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlConcat extends SqlFunctionDef{

    private static final String SQL_CONCAT = "(%s || %s)";

    @Override
    public String toSql() {

        return String.format(SQL_CONCAT,args.get(0).toSql(),args.get(1).toSql());
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "concat";
    }

}
