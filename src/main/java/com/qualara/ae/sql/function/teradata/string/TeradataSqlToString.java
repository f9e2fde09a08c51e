/*
 * Converts its single argument to string SQL for Teradata: string and character expressions pass
 * through unchanged, integers are cast to VARCHAR(20), and any other type raises an exception.
 */
package com.qualara.ae.sql.function.teradata.string;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class represents Teradata's implementation of the metasql toString function.
 */
public class TeradataSqlToString extends SqlFunctionDef {
    /**
     * The extra parentheses keep a compound expression grouped inside CAST, so a + 1 becomes
     * CAST((a + 1) AS VARCHAR(20)).
     */
    private static final String TO_STRING_INT = "CAST((%s) AS VARCHAR(20))";
              
    @Override
    public String toSql() {
        if (args == null) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlType type = args.get(0).getSqlType();
        String arg1 = args.get(0).toSql();
        if (args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        // No conversion SQL is needed when the value is already textual.
        if (type == SqlType.Str || type == SqlType.Chr) {
            return arg1;
        }
        if (type == SqlType.Int) {
            return String.format(TO_STRING_INT, arg1);
        }
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Str;
    }

    @Override
    public String getName() {
        return "toString";
    }
}
