/*
 * Produces PostgreSQL SQL that extracts the hour field from one Time or Timestamp argument, typed
 * Int. toSql rejects any other argument count or type with a SqlFunctionException before it
 * formats anything.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlHours extends SqlFunctionDef
{
    private final String SQL_HOUR = "EXTRACT(HOUR FROM %s)";

    public String toSql()
    {
        if ((args == null) || (args.size() != 1))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if ((type != SqlArgumentDef.SqlType.Time) && (type != SqlArgumentDef.SqlType.Timestamp))
        {
            // The trailing "1" is the one-based position of the rejected argument, and the message
            // also carries the accepted types and the type that was found.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                "Time|Timestamp", type, "1"));
        }

        // The argument's SQL is placed unchanged inside EXTRACT, so a Timestamp gives only its
        // hour of day and its date part is ignored.
        return String.format(SQL_HOUR, args.get(0).toSql());
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName()
    {
        return "hours"; //$NON-NLS-1$
    }
}
