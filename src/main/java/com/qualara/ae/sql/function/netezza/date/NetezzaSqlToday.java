/*
 * Declares the today function for Netezza without any SQL form. toSql always throws the
 * string-not-supported error, so the function is never pushed down. getSqlType still reports Str
 * and getName still reports the function name.
 */
package com.qualara.ae.sql.function.netezza.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Returns the current date and time of the server.
 *
 * ** For Database **
 * Not supported; always throws.
 */
public class NetezzaSqlToday extends SqlFunctionDef {

    @Override
    public String toSql() {
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING, new Object[] {}));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public String getName() {
        return "today";
    }
}
