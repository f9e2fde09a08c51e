/*
 * Renders a zero-based substring search with Oracle INSTR, giving -1 when INSTR finds nothing and
 * returns 0.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class OracleSqlIsSubString extends SqlFunctionDef {

    private static final String SQL_ISSUBSTRING = "(INSTR( %s, %s)-1)";
    private static final String SQL_ISSUBSTRING_POSITION = "(INSTR( %s,%s, %s+1)-1)";


    public String toSql() {

        // With a third argument, the search runs in it from the zero-based offset given second.
        // For example, l in hello from offset 3 gives INSTR(hello, l, 4) - 1 = 3.
        if(args.size()<3){
            return String.format(SQL_ISSUBSTRING, args.get(1).toSql(),args.get(0).toSql());
        }else{
            return String.format(SQL_ISSUBSTRING_POSITION,args.get(2).toSql(),args.get(0).toSql(),args.get(1).toSql());
        }
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }


    @Override
    public String getName() {
        return "isSubString";
    }
}
