/*
 * Converts one argument to an integer SQL expression by branching on its declared type. Int passes
 * through unchanged, Real and Num are cast to BIGINT, and Str and Chr are parsed through FLOAT.
 * Any other type raises an error, and the reported result type is Int.
 */
package com.qualara.ae.sql.function.db2.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Converts given string or num to an integral value.
 */
public class DB2SqlToInt extends SqlFunctionDef {
    /**
     * The text goes through FLOAT first so a value such as '3.7' can be cast, and the BIGINT cast
     * then drops the fraction to give 3. An empty string maps to NULL instead of reaching the
     * cast. The argument's SQL is emitted twice.
     */
    private final String SQL_TOINT_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(CAST(%s AS FLOAT) AS BIGINT) END";
    private final String SQL_TOINT_REAL = "CAST(%s AS BIGINT)";

    @Override
    public String toSql() {
        SqlType type = this.args.get(0).getSqlType();
        if(type == SqlType.Int) {
            // No conversion needed
            return this.args.get(0).toSql();
        }
        else if(type == SqlType.Real ||
                type == SqlType.Num) {
            // Truncation of real
            return String.format(SQL_TOINT_REAL, this.args.get(0).toSql());
        }
        else if(type == SqlType.Str ||
                type == SqlType.Chr) {
            // Parsing of string
            return String.format(SQL_TOINT_STR, this.args.get(0).toSql(), this.args.get(0).toSql());
        }
        else {
            // The message lists the accepted types, the actual type and position 1.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[]{"Int|Real|String", type, "1"}));
        }
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "toInt";
    }
}
