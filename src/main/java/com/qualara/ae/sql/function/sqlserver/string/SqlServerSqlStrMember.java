/*
 * Renders strMember as an ODBC LOCATE escape whose result, typed Int, is the 0-based position of
 * arg0 within arg1.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlStrMember extends SqlFunctionDef {

    /** SQL format for function strMember */
    private static final String SQL_STRMEMBER = "({fn LOCATE(%s, %s)}-1)";

    /**
     * LOCATE is 1-based and gives 0 on no match, so 'c' in 'abc' gives 2 and a miss gives -1.
     */
    public String toSql() {
        return String.format(SQL_STRMEMBER,
            args.get(0).toSql(), args.get(1).toSql());
    }

    /**
     * @return the "Int" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /**
     * @return the "strMember" name
     */
    @Override
    public String getName() {
        return "strMember";
    }

}
