/*
 * Repeats the parent's count and type checks for a single numeric argument but renders it in the
 * parenthesized TOP(n) PERCENT form; the name topPercent and the Str result type are inherited.
 */
package com.qualara.ae.sql.function.sqlserver.rows;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.rows.SqlTopPercent;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServerSqlTopPercent represents the "topPercent" SQL function.
 *
 * SQL Server form wraps the TOP value in parentheses.
 * 
 */
public class SqlServerSqlTopPercent extends SqlTopPercent {

    /**
     * The parent's SQL constant is private, so this separate constant is what this class's toSql
     * formats.
     */
    private final static String SQL = " TOP(%s) PERCENT ";

    @Override
    public String toSql() {
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if (type != SqlArgumentDef.SqlType.Int &&
                type != SqlArgumentDef.SqlType.Real &&
                type != SqlArgumentDef.SqlType.Num) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real",
                    type, "1"));
        }
        // An argument rendering as 12.5 gives " TOP(12.5) PERCENT ".
        return String.format(SQL, args.get(0).toSql());
    }
}
