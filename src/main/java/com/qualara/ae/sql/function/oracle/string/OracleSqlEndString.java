/*
 * Renders the last n characters of the second argument, with n taken from the first, typed Str.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlEndString extends SqlFunctionDef{

    /**
     * A count at or beyond the length returns the whole string, and a count of zero or less gives
     * NULL. For example, abc with 2 gives bc.
     */
    private static final String SQL_ENDSTRING = "(CASE WHEN (LENGTH(%s)<=(%s)) THEN %s WHEN (%s)<=0 THEN NULL ELSE SUBSTR(%s,-(%s)) END)";


    public String toSql() {
        String expr =args.get(1).toSql();
        String start = args.get(0).toSql();

        return String.format(SQL_ENDSTRING, expr,start, expr, start, expr, start);
    }


    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }


    @Override
    public String getName() {
        return "endString";
    }
}
