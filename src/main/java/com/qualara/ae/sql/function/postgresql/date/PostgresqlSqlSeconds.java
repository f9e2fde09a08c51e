/*
 * Produces PostgreSQL SQL for the seconds field of one Time or Timestamp argument, typed Int.
 * toSql checks for exactly one argument, then picks the extraction form by type, and throws a
 * localized SqlFunctionException for any other type.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlSeconds extends SqlFunctionDef
{
    /**
     * Used for Time arguments: the seconds are returned as extracted, including any fractional
     * part.
     */
    private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
    /**
     * Used for Timestamp arguments: TRUNC drops fractional seconds, so 12.8 becomes 12.
     */
    private final String SQL_SECONDS_TIMESTAMP = "TRUNC(EXTRACT(SECOND FROM %s))";
    
    public String toSql()
    {
        if ((args == null) || (args.size() != 1))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        // The type check and the choice of form are combined in one chain, so the error branch is
        // reached only for types other than Time and Timestamp, including Date.
        if (type == SqlArgumentDef.SqlType.Time)
        {
            return String.format(SQL_SECONDS_TIME, args.get(0).toSql());
        }
        else if (type == SqlArgumentDef.SqlType.Timestamp)
        {
            return String.format(SQL_SECONDS_TIMESTAMP, args.get(0).toSql());
        }
        else
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    "Time|Timestamp", type, "1"));
        }
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName()
    {
        return "seconds"; //$NON-NLS-1$
    }

}
