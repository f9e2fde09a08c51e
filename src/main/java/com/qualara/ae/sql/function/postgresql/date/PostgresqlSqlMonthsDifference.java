/*
 * Builds PostgreSQL SQL for an approximate month difference between two Date or Timestamp
 * arguments, typed Real. After the same count and type checks as the day difference, it takes the
 * whole-day difference of the two values cast to DATE and multiplies it by a fixed factor.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMonthsDifference extends SqlFunctionDef
{

    /**
     * The day count is an integer cast before the multiplication, so time of day on a Timestamp
     * never affects the result. Equal dates always give 0.
     */
    private final String SQL_MONTHSDIFFERENCE = "(CAST((%s:: DATE - %s:: DATE) AS INTEGER) * 0.032854209445585216)";
    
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
        
        // The second argument goes first, so the sign follows second minus first, as in the day
        // difference.
        return String.format(SQL_MONTHSDIFFERENCE, args.get(1).toSql(), args.get(0).toSql());
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
      return SqlArgumentDef.SqlType.Real;
    }


    @Override
    public String getName()
    {
        return "monthsDifference"; //$NON-NLS-1$
    }
}
