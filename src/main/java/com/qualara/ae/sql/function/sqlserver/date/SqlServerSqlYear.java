/*
 * Builds the SQL Server text for year, wrapping a single Date or Timestamp argument in the JDBC
 * escape {fn YEAR(...)}. Other argument counts or types throw SqlFunctionException, and the result
 * is typed as Int.
 */
package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the year SQL function.  This function returns the year value of a date
 * 
 *
 */
public class SqlServerSqlYear extends SqlFunctionDef {
    
    private final String SQL_YEAR = "{fn YEAR(%s)}" ;

    public String toSql() {

    	// A null list, or one without exactly one argument, raises the invalid-number error.
    	if( args != null && args.size() == 1 ){
            
            SqlType argType = args.get(0).getSqlType();
            // Time values are rejected, along with all other non-date types. The error names
            // argument position 1.
            if ((argType == SqlType.Date) || (argType == SqlType.Timestamp)) {
            
                String dateStr = args.get(0).toSql();
     
                return String.format(SQL_YEAR, dateStr);
     
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", argType, "1"));
            }
    	} else {
    		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    	}
        
    }

    public SqlType getSqlType() {

        // The extracted year is reported as Int.
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "year";
    }
}
