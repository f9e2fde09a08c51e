/*
 * Builds the SQL Server text for timeInSeconds. A single Time or Timestamp argument is
 * type-checked and turned into hour times 3600, plus minute times 60, plus second, cast to BIGINT
 * so the value stays whole. The result type is Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the timeInSeconds sql function.  This function returns the time value
 * in whole seconds.
 * <pre>
 *  CAST((hours * 3600) + (minutes * 60) + seconds AS BIGINT)
 * </pre>
 *
 */
public class SqlServerSqlTimeInSeconds extends SqlFunctionDef {

    /**
     * For 13:30:36 this gives 46800 + 1800 + 36 = 48636. The argument's SQL text fills all three
     * slots.
     */
    private final String SQL_TIMEINSECONDS = "CAST(({fn HOUR(%s)} * 3600) + ({fn MINUTE(%s)} * 60) + {fn SECOND(%s)} AS BIGINT)";

    public String toSql() {

        // Argument count is checked first, and type second, so a wrong count never reaches the
        // type message.
        if ((this.args != null) && (this.args.size() == 1)) {

            SqlType argType = this.args.get(0).getSqlType();
            if ((argType == SqlType.Time) || (argType == SqlType.Timestamp)) {
                String timeStr = this.args.get(0).toSql();

                return String.format(SQL_TIMEINSECONDS, timeStr, timeStr, timeStr);
     
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Time|Timestamp", argType, "1"));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    public SqlType getSqlType() {
        // Int matches the BIGINT cast in the emitted SQL, unlike the Real results of the hour and
        // minute variants.
        return SqlType.Int;
    }

    @Override
    public String getName() {

        return "timeInSeconds";
    }

}
