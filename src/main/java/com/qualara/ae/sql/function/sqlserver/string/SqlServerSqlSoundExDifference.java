/*
 * Renders soundExDifference as an ODBC DIFFERENCE escape, an integer comparing the SOUNDEX codes
 * of two strings, typed Int.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFunctionDef;

public class SqlServerSqlSoundExDifference extends SqlFunctionDef {

    /** SQL format for function soundExDifference */
    private static final String SQL_SOUNDEXDIFFERENCE = "{fn DIFFERENCE(%s, %s)}";

    /**
     * Arguments keep their order and their number or types are not checked here.
     */
    public String toSql() {
        return String.format(SQL_SOUNDEXDIFFERENCE,
            args.get(0).toSql(), args.get(1).toSql());
    }

    /**
     * @return the "Int" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /**
     * @return the "soundExDifference" name
     */
    @Override
    public String getName() {
        return "soundExDifference";
    }

}
