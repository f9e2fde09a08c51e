/*
 * Renders replicate as an ODBC REPEAT escape that repeats a string a given number of times, typed
 * Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlReplicate extends SqlFunctionDef {

    /** SQL format for function replicate */
    private static final String SQL_REPLICATE = "{fn REPEAT(%s, %s)}";

    /**
     * The arguments are swapped: arg1 is the string and arg0 the count, so arg0 = 3 and arg1 =
     * 'ab' give 'ababab'.
     */
    public String toSql() {
        return String.format(SQL_REPLICATE, 
            args.get(1).toSql(), args.get(0).toSql());
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "replicate" name
     */
    @Override
    public String getName() {
        return "replicate";
    }

}
