/*
 * Defines the Sybase IQ form of unicodeValue as a function that cannot be turned into SQL. toSql
 * always throws a SqlFunctionException with the COULD_NOT_SUPPORT_PUSHBACK message, filled with
 * the function and database names. getSqlType and getName still report an integer result and the
 * name.
 */
package com.qualara.ae.sql.function.sybaseiq.chars;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlUnicodeValue extends SqlFunctionDef {
    public String toSql() {
        // Sybase IQ does not support unicodeValue
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, new Object[] {"unicodeValue()", "Sybase IQ"}));
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

    @Override
    public String getName() {
        return "unicodeValue";
    }
}
