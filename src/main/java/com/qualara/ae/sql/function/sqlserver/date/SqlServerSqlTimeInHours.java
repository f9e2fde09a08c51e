/*
 * Builds the SQL Server text for timeInHours: a single Time or Timestamp argument is type-checked,
 * and its SQL is placed into a JDBC escape expression. That expression adds the hour to the minute
 * and second scaled into fractions of an hour, and the result is reported as a Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the timeInHours sql function.  This function returns the time value in hours.
 * <pre>
 * hours + (minutes / 60) + (seconds / 3600)
 * </pre>
 */
public class SqlServerSqlTimeInHours extends SqlFunctionDef {
    
    /**
     * The multipliers are 1/60 and 1/3600, so 13:30:36 gives 13 + 0.5 + 0.01 = 13.51. The
     * argument's SQL text fills all three slots, so it appears three times in the output.
     */
    private final String SQL_TIMEINHOURS = "{fn HOUR(%s)} + ({fn MINUTE(%s)} * 0.016666666666666667) + ({fn SECOND(%s)} * 0.000277777777777778)";

    public String toSql() {

        // A null list, or one without exactly one argument, raises the invalid-number error before
        // any type check.
        if ((this.args != null) && (this.args.size() == 1)) {

            SqlType argType = this.args.get(0).getSqlType();
            if ((argType == SqlType.Time) || (argType == SqlType.Timestamp)) {
                
                String timeStr = this.args.get(0).toSql();
                
                return String.format(SQL_TIMEINHOURS, timeStr, timeStr, timeStr);
                
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", argType, "1"));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

    }

    public SqlType getSqlType() {
        
        return SqlType.Real;
    }

    @Override
    public String getName() {

        return "timeInHours";
    }

}
