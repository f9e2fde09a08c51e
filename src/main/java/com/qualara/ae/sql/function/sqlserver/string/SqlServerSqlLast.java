/*
 * Renders last as a CASE expression giving the final character of the string argument, or NULL for
 * an empty string, typed Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlLast extends SqlFunctionDef {
    
    /** SQL format for function last */
    private static final String SQL_LAST =
        "(CASE WHEN (%s)='' THEN NULL ELSE {fn RIGHT(%s, 1)} END)";

    public String toSql() {
        String arg = args.get(0).toSql();
        // The argument is inserted twice, once for the empty test and once for RIGHT; 'abc' gives
        // 'c'.
        return String.format(SQL_LAST, arg, arg);
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "last" name
     */
    @Override
    public String getName() {
        return "last";
    }

}
