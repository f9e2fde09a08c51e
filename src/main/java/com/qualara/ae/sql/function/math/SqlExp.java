/*
 * Renders exp as a CASE that clamps extreme inputs, and requires exactly one argument; otherwise
 * it throws INVALID_ARG_NUMBER.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlExp extends SqlFunctionDef {

    public SqlExp() {
    }

    @Override
    public String toSql() {
        if ((null != args) && (1 == args.size())) {
            // The bound 709 keeps EXP inside double range, since e^709 is about 8.2e307 while
            // e^710 exceeds the largest double, about 1.8e308. Inputs below -709 give 0, and
            // inputs above 709 give NULL.
            String sqlFormat = "(CASE WHEN %s < -709 THEN 0 WHEN %s > 709 THEN NULL ELSE EXP(%s) END)";
            String arg = args.get(0).toSql();

            return String.format(sqlFormat, arg, arg, arg);
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "exp";
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Real;
    }

}
