package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Counts characters from byte lengths so multi-byte types count each character once, and trailing
 * spaces count too.
 */
public class SqlServerSqlLength extends SqlFunctionDef {

    /** SQL format for function length 
     *  The length is the byte length divided by the byte length of one character;
     *  an empty string gives 0
     */
    private static final String SQL_LENGTH = "CASE WHEN DATALENGTH(%s) = 0 THEN 0 ELSE (DATALENGTH(%s) / NULLIF(DATALENGTH(SUBSTRING(%s, 1, 1)),0)) END";

    public String toSql() {
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        
        SqlType argSqlType = args.get(0).getSqlType();
        // Only Str is accepted; a Chr argument is rejected here.
        if (argSqlType != SqlType.Str) { // NO CHR ALLOWED
            throw new SqlFunctionException(
                new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlType.Str, argSqlType, "1"));
        }
        String arg0 = args.get(0).toSql();
        // The same argument text appears three times, so its SQL is evaluated three times.
        return String.format(SQL_LENGTH, arg0, arg0, arg0);
    }

    /**
     * @return the "Int" SqlType
     */
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    /**
     * @return the "length" name
     */
    @Override
    public String getName() {
        return "length";
    }

}
