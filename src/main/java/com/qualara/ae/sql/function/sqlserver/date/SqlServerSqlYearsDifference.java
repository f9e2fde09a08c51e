/*
 * Builds SQL Server text for the years between two Date or Timestamp values. It follows the same
 * steps as the weeks variant: check both types, cast each argument to date or datetime2 according
 * to its own type, and wrap them in a JDBC TIMESTAMPDIFF day count. That count is then scaled by a
 * fixed factor into a Real.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the yearsDifference sql function.  This function returns difference in Years
 * of two dates and or timestamps.
 * 
 * ({fn TIMESTAMPDIFF(SQL_TSI_DAY, d1, d2)} * 0.002737850787132101)
 * 
 *
 */
public class SqlServerSqlYearsDifference extends SqlFunctionDef {

    private final String SQL_YEARDIFFERENCE_START = "({fn TIMESTAMPDIFF(SQL_TSI_DAY ";
    private final String SQL_YEARDIFFERENCE_DATE = "CAST(%s AS date)";
    private final String SQL_YEARDIFFERENCE_TIMESTAMP = "CAST(%s AS datetime2)";
    /**
     * The day count is scaled by 0.002737850787132101, so 730 days gives about 1.9986 years and
     * 365 days about 0.9993.
     */
    private final String SQL_YEARDIFFERENCE_END = ")} * 0.002737850787132101" + ")";

    public String toSql() {
    	// Both argument types are checked before building. A failure reports position 1 or 2, and
    	// a wrong count gives the invalid-number error.
    	if( args != null && args.size() == 2 ){

        	SqlType argType0 = args.get(0).getSqlType();
            if ((argType0 != SqlType.Date)&&(argType0 != SqlType.Timestamp)) 
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType0, "1"));
            SqlType argType1 = args.get(1).getSqlType();
            if ((argType1 != SqlType.Date)&&(argType1 != SqlType.Timestamp)) 
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType1, "2"));
            
			StringBuffer sb = new StringBuffer();
			sb.append(SQL_YEARDIFFERENCE_START ).append(",");			
				
			// The cast chosen depends only on this argument's own type, so Date and Timestamp may
			// be mixed.
			if( argType0 == SqlType.Date )
				sb.append(String.format(SQL_YEARDIFFERENCE_DATE,
						args.get(0).toSql()));
			else
				sb.append(String.format(SQL_YEARDIFFERENCE_TIMESTAMP,
						args.get(0).toSql()));
			
			// This comma separates the two cast arguments passed to TIMESTAMPDIFF.
			sb.append(",");			
			
			
			if( argType1 == SqlType.Date )
				sb.append(String.format(SQL_YEARDIFFERENCE_DATE,
						args.get(1).toSql()));
			else
				sb.append(String.format(SQL_YEARDIFFERENCE_TIMESTAMP,
						args.get(1).toSql()));
			
			sb.append(SQL_YEARDIFFERENCE_END);

			return sb.toString();
    	} else {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
    }
        
    public SqlType getSqlType() {
        // The result is typed as Real because the scaled day count is fractional.
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "yearsDifference";
    }
}
