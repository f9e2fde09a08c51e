/*
 * Builds SQL Server text for the weeks between two Date or Timestamp values. Both types are
 * checked first; then each argument is cast to date or datetime2 according to its own type. The
 * casts go into a JDBC TIMESTAMPDIFF day count, and that count is multiplied by a fixed factor to
 * give weeks as a Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the weeksDifference sql function.  This function returns difference in weeks
 * of two dates and or timestamps.
 * <pre>
 * ({fn TIMESTAMPDIFF(SQL_TSI_DAY, d1, d2)} * 0.142857142857142857)
 * </pre>
 * 
 *
 */
public class SqlServerSqlWeeksDifference extends SqlFunctionDef {

    /**
     * START and END bracket the argument list, and toSql joins the parts with commas. A
     * Date/Timestamp pair gives ({fn TIMESTAMPDIFF(SQL_TSI_DAY,CAST(a AS date),CAST(b AS
     * datetime2))} * 0.142857142857142857).
     */
    private final String SQL_WEEKSDIFFERENCE_START = "({fn TIMESTAMPDIFF(SQL_TSI_DAY";
    private final String SQL_WEEKSDIFFERENCE_END = ")} * 0.142857142857142857)";
    private final String SQL_WEEKSDIFFERENCE_TIMESTAMP = "CAST(%s AS datetime2)";
    private final String SQL_WEEKSDIFFERENCE_DATE = "CAST(%s AS date)";

    public String toSql() {
    	// Both argument types are validated before any text is built, so an error names position 1
    	// or 2 and no partial SQL is returned.
    	if( args != null && args.size() == 2 ){

        	SqlType argType0 = args.get(0).getSqlType();
            if ((argType0 != SqlType.Date)&&(argType0 != SqlType.Timestamp)) 
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType0, "1"));
            SqlType argType1 = args.get(1).getSqlType();
            if ((argType1 != SqlType.Date)&&(argType1 != SqlType.Timestamp)) 
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType1, "2"));
            
			StringBuffer sb = new StringBuffer();
			sb.append(SQL_WEEKSDIFFERENCE_START).append(",");			
				
			// Each argument is cast according to its own type, so mixed Date and Timestamp pairs
			// are accepted.
			if( argType0 == SqlType.Date )
				sb.append(String.format(SQL_WEEKSDIFFERENCE_DATE,
						args.get(0).toSql()));
			else
				sb.append(String.format(SQL_WEEKSDIFFERENCE_TIMESTAMP,
						args.get(0).toSql()));
			
			// This comma separates the two cast arguments inside TIMESTAMPDIFF.
			sb.append(",");			
			
			
			if( argType1 == SqlType.Date )
				sb.append(String.format(SQL_WEEKSDIFFERENCE_DATE,
						args.get(1).toSql()));
			else
				sb.append(String.format(SQL_WEEKSDIFFERENCE_TIMESTAMP,
						args.get(1).toSql()));
			
			// The day count is multiplied by about one seventh: 14 days gives 2.0, and 10 days
			// about 1.43. The sign follows TIMESTAMPDIFF, which is positive when the second
			// argument is later.
			sb.append(SQL_WEEKSDIFFERENCE_END);

			return sb.toString();
			
    	} else {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "weeksDifference";
    }
}
