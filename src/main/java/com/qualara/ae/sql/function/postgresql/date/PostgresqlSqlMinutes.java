/*
 * Produces PostgreSQL SQL that extracts the minute field from one Time or Timestamp argument,
 * typed Int. toSql first checks that there is exactly one argument and that it has one of those
 * two types, and throws a localized SqlFunctionException otherwise.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMinutes extends SqlFunctionDef
{

    private final String SQL_MINUTES = "EXTRACT(MINUTE FROM %s)";

    public String toSql()
    {
        if ((args == null) || (args.size() != 1))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if ((type != SqlArgumentDef.SqlType.Time) && (type != SqlArgumentDef.SqlType.Timestamp))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                "Time|Timestamp", type, "1"));
        }

        // Only the minute-of-hour field (0 to 59) is returned; the hours are not folded in, so
        // 02:45 yields 45, not 165.
        return String.format(SQL_MINUTES, args.get(0).toSql());
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Int;
    }


    @Override
    public String getName()
    {
        return "minutes"; //$NON-NLS-1$
    }
    
}
