/*
 * Renders the topRows function as a SQL TOP fragment whose row count comes from a single integer
 * argument.
 */
package com.qualara.ae.sql.function.rows;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * &lt;topRows&gt;
 *
 */
public class SqlTopRows extends SqlFunctionDef {

    final private static String SQL = " TOP %s ";

    @Override
    public String toSql() {
        // The count is checked before the type so that args.get(0) below is only reached when
        // exactly one argument exists.
        if (null == args || 1 != args.size()) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
        if (SqlArgumentDef.SqlType.Int != argType) {
            // The message carries the expected type, the actual type and the 1-based argument
            // position.
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, argType, "1"));
        }

        StringBuffer sb = new StringBuffer();
        // An argument rendering as 10 gives " TOP 10 ", with surrounding spaces so the fragment
        // can be joined into a select list.
        sb.append(String.format(SQL, args.get(0).toSql()));
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Str;
    }

    /** {@inheritDoc} */
    @Override
    final public String getName() {
        return "topRows";
    }

}
