/*
 * Declares the today function for Sybase IQ but does not translate it. toSql always throws an
 * unsupported-pushback SqlFunctionException naming the function and the database, so no SQL is
 * produced and the declared Str type is never used.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlToday extends SqlFunctionDef {

    public String toSql() {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
                new Object[]{"today", "Sybase IQ"}));
    }

    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "today";
    }

}
