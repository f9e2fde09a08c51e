/*
 * Generates PostgreSQL SQL for the fractional minutes between two Time or Timestamp arguments,
 * typed Real. It follows the same steps as the hours variant: it refuses three arguments, requires
 * two of type Time or Timestamp, and builds a seconds expression for each argument's type. It then
 * fills a template that converts the hour difference to minutes and adds the minute and scaled
 * seconds differences. Dates in Timestamp arguments are not compared.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlMinutesDifference extends SqlFunctionDef
{
    /**
     * Placeholders come in pairs with the second argument first: hour fields, minute fields, then
     * the seconds expressions. The hour difference is multiplied by 60 before the minute
     * difference is added.
     */
    private final String SQL_MINUTESDIFFERENCE = "(((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s)) * 60) + (EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s))"
      + " + CAST((%s - %s) * 0.016666666666666667 AS DOUBLE PRECISION))";
    
    /**
     * Time arguments keep fractional seconds when extracted.
     */
    private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
    /**
     * Timestamp arguments have fractional seconds truncated, so 59.9 counts as 59.
     */
    private final String SQL_SECONDS_TIMESTAMP = "TRUNC(EXTRACT(SECOND FROM %s))";
    private final String SQL_MINUTESDIFFERENCE_ROLLOVER = "24.0 * 60.0  - (((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s)) * 60) + (EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s))"
      + " + CAST((%s - %s) * 0.016666666666666667 AS DOUBLE PRECISION))";
    
    private final String SQL_MINUTESDIFFERENCE_CASE = "CASE WHEN (%s)";

    public String toSql()
    {
        // The rollover variant cannot be pushed back to the database
        if ((args != null) && (args.size() == 3))
        {
          // This check comes before the count and type checks, so any three-argument call reports
          // the pushback message rather than a type error.
          throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
                        "minutesDifference(Time1, Time2, Rollover)", //$NON-NLS-1$
                        "All Database"));
        }

        if ((args == null) || (args.size() != 2))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType type0 = args.get(0).getSqlType();
        if ((type0 != SqlArgumentDef.SqlType.Time) && (type0 != SqlArgumentDef.SqlType.Timestamp))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                "Time|Timestamp", type0, "1"));
        }

        SqlArgumentDef.SqlType type1 = args.get(1).getSqlType();
        if ((type1 != SqlArgumentDef.SqlType.Time) && (type1 != SqlArgumentDef.SqlType.Timestamp))
        {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                "Time|Timestamp", type1, "2"));
        }
        
        String oneArg = args.get(0).toSql();
        String sndArg = args.get(1).toSql();
        
        String secondOne = null;
        String secondTwo = null;
        // The two branches pick the seconds form for each argument on its own, so a Time can be
        // compared with a Timestamp.
        if (type0 == SqlArgumentDef.SqlType.Time)
        {
            secondOne = String.format(SQL_SECONDS_TIME, oneArg);            
        }
        else
        {
            secondOne = String.format(SQL_SECONDS_TIMESTAMP, oneArg);
        }
        if (type1 == SqlArgumentDef.SqlType.Time)
        {
            secondTwo = String.format(SQL_SECONDS_TIME, sndArg);
        }
        else
        {
            secondTwo = String.format(SQL_SECONDS_TIMESTAMP, sndArg);
        }

        // Worked case: with the first at 10:15:00 and the second at 11:05:00, (11-10)*60 + (5-15)
        // + 0 = 50; if they are swapped the result is -50.
        return String.format(SQL_MINUTESDIFFERENCE, sndArg, oneArg, sndArg, oneArg, secondTwo, secondOne);
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Real;
    }


    @Override
    public String getName()
    {
        return "minutesDifference"; //$NON-NLS-1$
    }
    
}
