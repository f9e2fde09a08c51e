/*
 * Registers soundExDifference for this dialect with an Int result type and a name, but toSql
 * always throws. Any expression that uses the function therefore cannot be turned into SQL here.
 */
package com.qualara.ae.sql.function.postgresql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlSoundexDifference extends SqlFunctionDef {

    @Override
    public String toSql() {
        // The COULD_NOT_SUPPORT_PUSHBACK message is filled with the function name and a fixed
        // target name, whatever arguments are present.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "soundExDifference", "Greenplum"));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "soundExDifference";
    }
}
