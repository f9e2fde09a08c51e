/*
 * Renders an ordering test that is true when the first argument sorts at or before the second
 * under Oracle's <= comparison, typed Bool, with no argument checks.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlAlphaBefore extends SqlFunctionDef{


    private static final String SQL_ALPHABEFORE = "(%s <= %s)";


    @Override
    public String toSql() {

        return String.format(SQL_ALPHABEFORE,args.get(0).toSql(),args.get(1).toSql());
    }


    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Bool;
    }


    @Override
    public String getName() {
        return "alphaBefore";
    }
}
