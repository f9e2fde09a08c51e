/*
 * Builds the PostgreSQL expression for the whole-day difference between two Date or Timestamp
 * arguments. The result is typed Int. toSql checks that there are exactly two arguments and that
 * each one is Date or Timestamp. Otherwise it throws SqlFunctionException with a localized message
 * that names the bad argument's one-based position. When the checks pass, it splices each
 * argument's own SQL into a fixed template.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlDaysDifference extends SqlFunctionDef
{

    /**
     * Both operands are cast to DATE before the subtraction, so any time of day on a Timestamp is
     * dropped and only calendar days are counted.
     */
    private final String SQL_DAYSDIFFERENCE = "CAST((%s::DATE - %s::DATE) AS INTEGER)";
    
    public String toSql()
    {
        if (args == null || args.size() != 2)
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type0 = args.get(0).getSqlType();
        if (type0 != SqlArgumentDef.SqlType.Date && type0 != SqlArgumentDef.SqlType.Timestamp)
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    "Date|Timestamp", type0, "1"));
        }

        SqlArgumentDef.SqlType type1 = args.get(1).getSqlType();
        if (type1 != SqlArgumentDef.SqlType.Date && type1 != SqlArgumentDef.SqlType.Timestamp)
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    "Date|Timestamp", type1, "2"));
        }
        
        // The second argument fills the first placeholder, so the result is second minus first: if
        // the second is three days after the first the result is 3, and if they are swapped it is
        // -3.
        return String.format(SQL_DAYSDIFFERENCE, args.get(1).toSql(), args.get(0).toSql());
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
      return SqlArgumentDef.SqlType.Int;
    }


    @Override
    public String getName()
    {
        return "daysDifference"; //$NON-NLS-1$
    }

    
}
