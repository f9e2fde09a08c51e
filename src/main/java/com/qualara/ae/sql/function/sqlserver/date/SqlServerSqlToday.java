package com.qualara.ae.sql.function.sqlserver.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlServer implementation of the today sql function.  This function is not supported for SqlServer
 * and always throws.
 * 
 *
 */
public class SqlServerSqlToday extends SqlFunctionDef {

    public String toSql() {
    	
    	// Always throws, for any arguments, so no SQL is ever produced for today.
    	throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_STRING));
    }

    public SqlType getSqlType() {
        // The declared type is Str, although no value is ever produced.
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "today";
    }
}
