/*
 * Builds the SQL Server text for timeInMinutes. A single Time or Timestamp argument is
 * type-checked and expanded into hour times 60, plus minute, plus second divided by 60, using JDBC
 * escape functions. The result is reported as a Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the timeInMinutes sql function.  This function returns the time value in minutes.
 * <pre>
 * (hours * 60) + minutes + (seconds / 60)
 * </pre>
 */
public class SqlServerSqlTimeInMinutes extends SqlFunctionDef {
    /**
     * For 13:30:36 this gives 780 + 30 + 36 * 0.0166… = 810.6. The argument's SQL text is repeated
     * in all three slots.
     */
    private final String SQL_TIMEINMINUTES = "({fn HOUR(%s)} * 60) + {fn MINUTE(%s)} +({fn SECOND(%s)} * 0.016666666666666667)";

    public String toSql() {

        // A null list, or a count other than one, gives the invalid-number error.
        if ((this.args != null) && (this.args.size() == 1)) {

            SqlType argType = this.args.get(0).getSqlType();
            if ((argType == SqlType.Time) || (argType == SqlType.Timestamp)) {
            
                String timeStr = this.args.get(0).toSql();
                
                return String.format(SQL_TIMEINMINUTES, timeStr, timeStr, timeStr);
                
            } else {
                // Date and other types are rejected, and the message carries the allowed types,
                // the actual type and argument position 1.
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

        return "timeInMinutes";
    }

}
