/*
 * Renders startString as an ODBC LEFT escape that takes the first characters of a string, typed
 * Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlStartString extends SqlFunctionDef {

    /** SQL format for startString function */
    private static final String SQL_SQLSTARTSTRING = "{fn LEFT(%s, %s)}";

    /**
     * Arguments are swapped: arg1 is the string and arg0 the count, so 3 and 'abcdef' give 'abc'.
     */
    public String toSql() {
        return String.format(SQL_SQLSTARTSTRING,
                args.get(1).toSql(), args.get(0).toSql());
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "startString" name
     */
    @Override
    public String getName() {
        return "startString";
    }

}
