/*
 * Extracts the year of one timestamp argument with MySQL's year() and reports it as Int.
 */
package com.qualara.ae.sql.function.mysql.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

import java.util.List;

public class MysqlSqlYear extends SqlFunctionDef {

	//   year( timestamp )
    private static String FORMATTER =  " year(%s)" ;
	  
    /**
     * Only the first argument is read and any further arguments are ignored. An empty list fails
     * at args.get(0).
     */
    public String toSql() {
        List<SqlArgumentDef> args = this.args;
        String value0 = args.get(0).toSql();
        
        return String.format( FORMATTER, value0) ;
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }
    
    @Override
    public String getName() {
        return "year";
    }
	
}
