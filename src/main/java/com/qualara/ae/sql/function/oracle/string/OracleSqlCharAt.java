/*
 * Renders a zero-based single-character lookup for Oracle. It checks that the first argument is a
 * Str and the second an Int before building a CASE expression typed Chr.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlCharAt extends SqlFunctionDef{

    /**
     * Placeholders take the index, the string, the index, the string and the index. Adding 1
     * converts to SUBSTR's one-based position, so abc with index 1 gives b, and an index below
     * zero or at or past the length gives NULL.
     */
    private static final String SQL_CHARAT = "(CASE WHEN ((%s)<0 OR LENGTH(%s)<=(%s)) THEN NULL ELSE SUBSTR(%s, %s+1, 1) END)";

    public String toSql() {
        if (!(args == null || args.size() != 2)) {
            SqlArgumentDef.SqlType  argType = args.get(0).getSqlType();
            if(argType!=SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                     SqlArgumentDef.SqlType.Str, argType, "1"));
            argType = args.get(1).getSqlType();
            if(argType!=SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Int, argType, "2"));

            String expr = args.get(0).toSql();
            String start = args.get(1).toSql();

            return String.format(SQL_CHARAT, start, expr, start, expr, start);
        }
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Chr;
    }

    @Override
    public String getName() {
        return "charAt";
    }
}
