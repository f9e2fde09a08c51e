/*
 * Renders abs as ABS over the first argument, and passes that argument's numeric type through as
 * the result type.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlAbs extends SqlFunctionDef {

    public SqlAbs() {
    }

    @Override
    public String toSql() {
        // Only the first argument is read, and no count check is made here.
        String sqlFormat = "ABS(%s)";
        return String.format(sqlFormat, args.get(0).toSql());
    }

    @Override
    public String getName() {
        return "abs";
    }

    @Override
    public SqlType getSqlType() {
        SqlType argType = args.get(0).getSqlType();
        // Int, Real and Num are returned unchanged, so abs of an Int stays Int. Any other type
        // throws SqlFunctionException with INVALID_ARG_TYPE.
        if ((argType == SqlType.Int) || (argType == SqlType.Real) || (argType == SqlType.Num)) {
            return argType;
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, argType));
        }
    }

}
