/*
 * Declares hoursDifference with a Real result type but produces no SQL. toSql throws a
 * pushback-not-supported error on every call.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlHoursDifference extends SqlFunctionDef {

    private static String FORMATTER_NORMAL =
            "(HOUR(%s) - HOUR(%s))+ ((MINUTE(%s) - MINUTE(%s)) * 0.016666666666666667)"
                    + "+ ((SECOND(%s) - SECOND(%s)) * 0.000277777777777778)";


    public String toSql() {
        // The error names the Time1, Time2 signature and all databases, whatever arguments were
        // supplied.
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "hoursDifference(Time1, Time2)", "All Database"));
    }

    @Override
    public String getName() {
        return "hoursDifference";
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }
}
