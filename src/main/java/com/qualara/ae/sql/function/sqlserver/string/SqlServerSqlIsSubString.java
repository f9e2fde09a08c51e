/*
 * Renders isSubString as an ODBC LOCATE escape whose result, typed Int, is a 0-based position,
 * with an optional start offset when a third argument is given.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlIsSubString extends SqlFunctionDef {
    
    /** SQL format for function isSubString */
    private static final String SQL_ISSUBSTRING = "({fn LOCATE(%s, %s)}-1) ";

    /** SQL format for function isSubString with a start position */
    private static final String SQL_ISSUBSTRING_POSITION = "({fn LOCATE(%s, %s, %s+1)}-1)";
    
    public String toSql() {
        String formatString;
        String resultStr;

        // With two arguments, arg0 is sought in arg1. LOCATE counts from 1 and gives 0 on no
        // match, so 'b' in 'abc' gives 2-1 = 1, and a miss gives -1.
        if (args.size() < 3) {
            formatString = SQL_ISSUBSTRING;
            resultStr = String.format(
                formatString, args.get(0).toSql(), args.get(1).toSql());
        } else {
            formatString = SQL_ISSUBSTRING_POSITION;
            // With three arguments the searched string is arg2 and arg1 is a 0-based start,
            // shifted by 1 for LOCATE.
            resultStr = String.format(
                formatString, args.get(0).toSql(), args.get(2).toSql(), args.get(1).toSql());
        }
        return resultStr;
    }

    /**
     * @return the "Int" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /**
     * @return the "isSubString" name
     */
    @Override
    public String getName() {
        return "isSubString";
    }

}
