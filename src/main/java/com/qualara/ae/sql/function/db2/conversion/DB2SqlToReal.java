/*
 * Converts one argument to a floating-point SQL expression by branching on its declared type. Real
 * passes through, Int and Num go through FLOAT, and Str and Chr are cast with an empty-string
 * guard. Timestamp and Date become a count of seconds or days measured against a fixed UTC
 * reference timestamp. Other types raise an error, and the reported result type is Real.
 */
package com.qualara.ae.sql.function.db2.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Converts given string, int, timestamp or date to a real value.
 */
public class DB2SqlToReal extends SqlFunctionDef {
    /**
     * The argument appears twice, once for the empty-string test and once for the cast, so its SQL
     * is emitted twice; an empty string yields NULL.
     */
    private final String SQL_TOREAL_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(%s AS FLOAT) END";
    private final String SQL_TOREAL_NUM = "FLOAT(%s)";
    /**
     * The reference literal is converted with TO_UTC_TIMESTAMP from the Etc/UTC zone, and
     * SECONDS_BETWEEN then counts seconds between the argument and it.
     */
    private final String SQL_TOREAL_TIMESTAMP = "SECONDS_BETWEEN(%s, TO_UTC_TIMESTAMP(TIMESTAMP'1970-01-01 00:00:00', 'Etc/UTC'))";
    /**
     * Dates use the same reference with DAYS_BETWEEN, so the result counts days instead of
     * seconds.
     */
    private final String SQL_TOREAL_DATE = "DAYS_BETWEEN(%s, TO_UTC_TIMESTAMP(TIMESTAMP'1970-01-01 00:00:00', 'Etc/UTC'))";

    @Override
    public String toSql() {
        SqlType type = this.args.get(0).getSqlType();
        if(type == SqlType.Real) {
            // No conversion needed
            return this.args.get(0).toSql();
        }
        else if(type == SqlType.Int ||
                type == SqlType.Num) {
            // Conversion from numeric type
            return String.format(SQL_TOREAL_NUM,  this.args.get(0).toSql());
        }
        else if(type == SqlType.Str ||
                type == SqlType.Chr) {
            // Parsing of string
            return String.format(SQL_TOREAL_STR, this.args.get(0).toSql(), this.args.get(0).toSql());
        }
        else if(type == SqlType.Timestamp) {
            return String.format(SQL_TOREAL_TIMESTAMP, this.args.get(0).toSql());
        }
        else if(type == SqlType.Date) {
            return String.format(SQL_TOREAL_DATE, this.args.get(0).toSql());
        }
        else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                    new Object[]{"Int|Real|String", type, "1"}));
        }
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "toReal";
    }
}
