/*
 * Converts one Time or Timestamp value into fractional hours of the day, typed Real, by adding its
 * hour to its minutes over 60 and its seconds over 3600.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to get time in hours from a time or timestamp value
 */

public class SybaseIQSqlTimeInHours extends SqlFunctionDef {

	 /**
	  * The same argument SQL fills all three placeholders; for 13:30:36 the result is 13 + 30 *
	  * 0.01666… + 36 * 0.000277… = 13.51.
	  */
	 private final String SQL_TIMEINHOURS = "(HOUR(%s) + CAST(MINUTE(%s) * 0.016666666666666667 AS DOUBLE) + CAST(SECOND(%s) * 0.000277777777777778 AS DOUBLE))";

	    public String toSql() {
	        // A null list or any count other than one skips to the count error.
	        if ((args != null) && (args.size() == 1)){
	            SqlType argType = this.args.get(0).getSqlType();
	            if (argType != SqlType.Time && argType != SqlType.Timestamp){
	                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", argType, "1"}));
	            }

	            String hms = this.args.get(0).toSql();
	            return String.format(SQL_TIMEINHOURS, hms, hms, hms);
	        }

	        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	    }

	    public SqlType getSqlType() {
	        return SqlType.Real;
	    }

	    @Override
	    public String getName() {
	        return "timeInHours";
	    }
    }
