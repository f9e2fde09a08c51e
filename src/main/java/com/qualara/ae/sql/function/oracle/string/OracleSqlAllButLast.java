/*
 * Renders an Oracle CASE expression built around SUBSTR and LENGTH from its two arguments, with no
 * count or type checks before reading the argument list.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlAllButLast extends SqlFunctionDef {


    private static final String SQL_ALLBUTLAST = "(CASE WHEN ((%s)<0) THEN NULL ELSE SUBSTR(%s,1,  LENGTH(%s) - (%s)) END)";

    @Override
    public String toSql() {
        String expr = args.get(0).toSql();
        String start = args.get(1).toSql();

        return String.format(SQL_ALLBUTLAST, expr, start, start, expr);
    }

    @Override
    public String getName() {
        return "allButLast";
    }


    /**
     * Reports Func as its type whatever the arguments are.
     */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Func;
    }

}
