/*
 * Generates PostgreSQL SQL for the fractional hours between two Time or Timestamp arguments, typed
 * Real. toSql first refuses a three-argument call as unsupported for pushback, then requires
 * exactly two Time or Timestamp arguments. It renders each argument's SQL once and picks a seconds
 * expression for each argument's type. It then fills a template that adds the hour, minute and
 * second field differences, the last two each scaled by a fixed factor. Only clock fields are
 * compared, so the dates in Timestamp arguments play no part.
 */
package com.qualara.ae.sql.function.postgresql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class PostgresqlSqlHoursDifference extends SqlFunctionDef
{
    /**
     * Six placeholders in pairs, the second argument first in each: hour fields, minute fields,
     * then the two prepared seconds expressions. The minute and seconds terms are cast to DOUBLE
     * PRECISION, so the sum can be fractional.
     */
    private final String SQL_HOURSDIFFERENCE = "((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s))"
      + " + CAST((EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s)) * 0.016666666666666667 AS DOUBLE PRECISION)"
      + " + CAST((%s - %s) * 0.000277777777777778 AS DOUBLE PRECISION))";
    
    /**
     * Used for Time arguments, where the extracted seconds keep any fractional part.
     */
    private final String SQL_SECONDS_TIME = "EXTRACT(SECOND FROM %s)";
    /**
     * Used for Timestamp arguments: TRUNC drops fractional seconds, so a value of 30.7 seconds
     * counts as 30.
     */
    private final String SQL_SECONDS_TIMESTAMP = "TRUNC(EXTRACT(SECOND FROM %s))";
    private final String SQL_HOURSDIFFERENCE_ROLLOVER = "24.0  - ((EXTRACT(HOUR FROM %s) - EXTRACT(HOUR FROM %s))"
      + " + CAST((EXTRACT(MINUTE FROM %s) - EXTRACT(MINUTE FROM %s)) * 0.016666666666666667 AS DOUBLE PRECISION)"
      + " + CAST((%s - %s) * 0.000277777777777778 AS DOUBLE PRECISION))";
    
    private final String SQL_HOURSDIFFERENCE_CASE = "CASE WHEN (%s)";

    public String toSql()
    {
        // The rollover variant cannot be pushed back to the database
        if ((args != null) && (args.size() == 3))
        {
          // This branch runs before the count and type checks, so a three-argument call always
          // reports the pushback message, naming the signature and "All Database", whatever the
          // argument types.
          throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK,
                        "hoursDifference(Time1, Time2, Rollover)", //$NON-NLS-1$
                        "All Database"));
        }

        // Reached with null arguments or any count other than two or three.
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
        
        // Each argument is rendered once and the string is reused, so each argument's SQL appears
        // three times in the output.
        String oneArg = args.get(0).toSql();
        String sndArg = args.get(1).toSql();

        String secondOne = null;
        String secondTwo = null;
        // The seconds expression is chosen for each argument on its own, so a mixed pair of Time
        // and Timestamp is accepted.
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
                
        // The result is second minus first: with the first at 10:00 and the second at 12:00, the
        // hour term is 2 and the others are 0, giving 2.0. With the first at 23:00 and the second
        // at 01:00 the hour term is -22, because midnight is not crossed.
        return String.format(SQL_HOURSDIFFERENCE, sndArg, oneArg, sndArg, oneArg, secondTwo, secondOne);
    }


    public SqlArgumentDef.SqlType getSqlType()
    {
        return SqlArgumentDef.SqlType.Real;
    }


    @Override
    public String getName()
    {
        return "hoursDifference"; //$NON-NLS-1$
    }
}
