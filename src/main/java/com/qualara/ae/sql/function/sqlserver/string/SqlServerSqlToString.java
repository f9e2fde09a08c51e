/*
 * Renders toString for a single argument: Str and Chr SQL are returned as they are, Int is wrapped
 * in an ODBC CONVERT to SQL_VARCHAR, and other types are rejected. The result is typed Str.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlToString extends SqlFunctionDef {
    
    /** SQL format for function ToString on Integers */
    private static final String TO_STRING_INT = "{fn CONVERT(%s,SQL_VARCHAR)}";

    /**
     * A null argument list fails at once. Otherwise the first argument's type and SQL are read
     * before the count is checked.
     */
    public String toSql() {
        String arg0 = null;
        SqlType argSqlType;
        if (args != null) {
            argSqlType = args.get(0).getSqlType();
            arg0 = args.get(0).toSql();
        } else {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); 
        }
        
        // Only one argument is accepted; more raise INVALID_ARG_NUMBER even if the first is valid.
        if (args.size() == 1) {
            if (argSqlType == SqlType.Str || argSqlType == SqlType.Chr) {
                return arg0;
            } else if (argSqlType == SqlType.Int) {
                // For an Int argument such as 42 this yields {fn CONVERT(42,SQL_VARCHAR)}.
                return String.format(TO_STRING_INT, arg0);
            } else {
                // Any type other than Str, Chr or Int raises INVALID_ARG_TYPES.
                throw new SqlFunctionException(
                         new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        } else {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER)); 
        } 
    }

    /**
     * @return the "Str" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /**
     * @return the "toString" name 
     */
    @Override
    public String getName() {
        return "toString";
    }

}
