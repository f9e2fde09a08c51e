/*
 * Renders the final character of its one argument with Oracle SUBSTR and a start of -1, which
 * counts from the end, typed Str. For example, hello gives o.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlLast extends SqlFunctionDef{


    private static final String SQL_LAST = "SUBSTR(%s,-( 1))";


    @Override
    public String toSql() {

        return String.format(SQL_LAST,args.get(0).toSql());
    }


    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "last";
    }
}
