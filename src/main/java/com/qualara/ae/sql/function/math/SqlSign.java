/*
 * Wraps the first argument in SQL SIGN, which gives -1, 0 or 1 for negative, zero or positive
 * input. getSqlType throws INVALID_ARG_TYPE for non-numeric types and otherwise returns the
 * argument's own type, so the sign of a Real is typed Real.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlSign extends SqlFunctionDef {

    @Override
    public String getName() {
        return "sign";
    }

    public SqlType getSqlType() {
        SqlType type = args.get(0).getSqlType();
        if (type == SqlType.Int || type == SqlType.Real || type == SqlType.Num) {
            return type;
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] { type }));
        }
    }

    public String toSql() {
        String result = "SIGN(%s)";
        return String.format(result, args.get(0).toSql());
    }
}
