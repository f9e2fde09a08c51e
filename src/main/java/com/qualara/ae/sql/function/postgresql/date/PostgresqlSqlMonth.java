/*
 * Produces PostgreSQL SQL that extracts the month field from one Date or Timestamp argument, typed
 * Int. toSql rejects any other argument count or type with a localized SqlFunctionException before
 * formatting.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMonth extends SqlFunctionDef
{
    private final String SQL_MONTH = "EXTRACT(MONTH FROM %s)";
    
    public String toSql()
    {
        if ((args == null) || (args.size() != 1))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        // Unlike the hour and minute functions, a Time argument is rejected here, because Time has
        // no month field.
        if ((type != SqlArgumentDef.SqlType.Date) && (type != SqlArgumentDef.SqlType.Timestamp))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                "Date|Timestamp", type, "1"));
        }

        // The argument's SQL is inserted unchanged, so the result is the month number (1 to 12)
        // and the year is ignored.
        return String.format(SQL_MONTH, args.get(0).toSql());
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName()
    {
        return "month";  //$NON-NLS-1$
    }

}
