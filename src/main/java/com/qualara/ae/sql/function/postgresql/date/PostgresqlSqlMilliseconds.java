/*
 * Builds a PostgreSQL expression for the milliseconds within the current second of one Time or
 * Timestamp argument, by subtracting the truncated whole seconds times 1000 from
 * EXTRACT(MILLISECONDS).
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Emits PostgreSQL SQL for the millisecond part within the current second.
 */
public class PostgresqlSqlMilliseconds extends SqlFunctionDef
{
    /**
     * Each template takes one SQL fragment, so the argument's SQL text is pasted twice into the
     * final expression.
     */
    private final String SQL_MILLISECONDS = "EXTRACT(MILLISECONDS FROM %s)";
    private final String SQL_SECONDS = "EXTRACT(SECOND FROM %s)";
    private final String SQL_TRUNC = "TRUNC(%s)";
    
    public String toSql()
    {
        // A null list or any count other than one is rejected before any argument is read.
        if ((args == null) || (args.size() != 1))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        // Both accepted types produce identical SQL; the type check only decides which inputs are
        // allowed.
        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if (type == SqlArgumentDef.SqlType.Time)
        {
          // EXTRACT(MILLISECONDS) includes whole seconds times 1000, so subtracting seconds * 1000
          // leaves the sub-second part; seconds are truncated first, so 12.345 s gives
          // 12345 - 12000 = 345.
          String param = args.get(0).toSql();
          return String.format(
              "(%s - %s * 1000)",
              String.format(SQL_MILLISECONDS, param), 
              String.format(SQL_TRUNC, String.format(SQL_SECONDS, param)));
        }
        else if (type == SqlArgumentDef.SqlType.Timestamp)
        {
          String param = args.get(0).toSql();
          // For Timestamp, seconds are truncated first, so 12.345 s gives 12345 - 12000 = 345.
          return String.format(
              "(%s - %s * 1000)",
              String.format(SQL_MILLISECONDS, param), 
              String.format(SQL_TRUNC, String.format(SQL_SECONDS, param)));
        }
        else
        {
            // The message gets the accepted types, the actual type and the argument position, "1".
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    "Time|Timestamp", type, "1"));
        }
    }

    public SqlArgumentDef.SqlType getSqlType()
    {
        // The result is declared Int.
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName()
    {
        return "milliseconds";  //$NON-NLS-1$
    }

}
