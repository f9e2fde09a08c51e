/*
 * Renders the standard deviation aggregate STDDEV around a single argument's SQL, with a Real
 * result and the name sdev; subclasses may override toSql and inherit the type and name.
 */
package com.qualara.ae.sql.function.aggregate;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Produces an SD aggregate function.
 */
public class SqlSDev extends SqlFunctionDef {
    private static String SDEV = "STDDEV(%s)";

    @Override
    public String toSql() {
        // Exactly one argument is required, and a null or wrongly sized list fails before any SQL
        // is built.
        if(this.args == null || this.args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        return String.format(SDEV, this.args.get(0).toSql());
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "sdev";
    }
}
