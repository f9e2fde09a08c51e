/*
 * Renders a drop-leading-characters operation as an Oracle CASE expression. The first argument is
 * an Int count and the second a Str value, and each type is checked before any SQL is produced.
 */
package com.qualara.ae.sql.function.oracle.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlAllButFirst extends SqlFunctionDef {


    /**
     * Placeholders take the string, the count twice, the string, then the count. SUBSTR is
     * one-based, so count 2 on hello gives SUBSTR(hello, 3), which is llo, while a negative count
     * or one longer than the string gives NULL.
     */
    private static final String SQL_ALLBUTFIRST = "(CASE WHEN (LENGTH(%s) < (%s) OR (%s)<0) THEN NULL ELSE SUBSTR(%s, %s + 1) END)";

    @Override
    public String toSql() {
        // A null argument list, or one without exactly two entries, throws INVALID_ARG_NUMBER.
        if (!(args == null || args.size() != 2)) {
            SqlArgumentDef.SqlType  argType = args.get(0).getSqlType();
            if(argType!=SqlArgumentDef.SqlType.Int)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Int, argType, "1"));
            argType = args.get(1).getSqlType();
            if(argType!=SqlArgumentDef.SqlType.Str)
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Str, argType, "2"));

            String expr = args.get(1).toSql();
            String start = args.get(0).toSql();
            return String.format(SQL_ALLBUTFIRST, expr, start, start, expr, start);
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

    }

    @Override
    public String getName() {
        return "allButFirst";
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Func;
    }
}
