/*
 * Renders the SortNull function as a SQL CASE expression that yields 0 for a null argument and 1
 * otherwise, so ordering on it ascending puts null rows first.
 */
package com.qualara.ae.sql.function.rows;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * &lt;SortNull&gt;
 *
 */
public class SqlSortNull extends SqlFunctionDef {

    final private static String SQL = " CASE WHEN %s IS NULL THEN 0 ELSE 1 END ";

    @Override
    public String toSql() {
        // Exactly one argument is required; a null or differently sized argument list fails before
        // any SQL is built.
        if (null == args || 1 != args.size()) {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

        // For a column rendering as price the result is " CASE WHEN price IS NULL THEN 0 ELSE 1
        // END ".
        String col = args.get(0).toSql();

        StringBuffer sb = new StringBuffer();
        sb.append(String.format(SQL, col));
        return sb.toString();
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.Nothing;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return "SortNull";
    }

}
