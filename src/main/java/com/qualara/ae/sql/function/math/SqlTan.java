/*
 * Renders tan as DB2 TAN over the first argument. The result type is derived from the argument's
 * type rather than fixed.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlTan extends SqlFunctionDef {

    public SqlTan() {
    }

    @Override
    public String toSql() {
        String sqlFormat = "TAN(%s)";

        // Only the first argument is used, and the count is not checked here.
        return String.format(sqlFormat, args.get(0).toSql());
    }

    @Override
    public String getName() {
        return "tan";
    }

    @Override
    public SqlType getSqlType() {
        SqlType argType = args.get(0).getSqlType();
        SqlType retType = SqlType.Unknown;
        // Int, Real and Num all map to Real, so tan of an Int is Real. Field and Func are passed
        // through unchanged. Every other type throws INVALID_ARG_TYPE, so the initial Unknown is
        // never returned.
        switch (argType) {
            case Int:
            case Real:
            case Num:
                retType = SqlType.Real;
                break;
            case Field:
            case Func:
                retType = argType;
                break;
            default:
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, argType));
        }
        return retType;
    }

}
