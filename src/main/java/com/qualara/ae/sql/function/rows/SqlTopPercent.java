/*
 * Turns exactly one numeric argument into a space-padded TOP n PERCENT fragment, throwing
 * SqlFunctionException on a wrong count or type, and reports its result as Str under the name
 * topPercent.
 */
package com.qualara.ae.sql.function.rows;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SqlTopPercent represents the "topPercent" SQL function.
 * 
 */
public class SqlTopPercent extends SqlFunctionDef {

    private final static String SQL = " TOP %s PERCENT ";

    @Override
    public String toSql() {
        // A null list is treated like a wrong count, so no argument is read before this check
        // passes.
        if (args == null || args.size() != 1) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
        SqlArgumentDef.SqlType type = args.get(0).getSqlType();
        if (type != SqlArgumentDef.SqlType.Int &&
                type != SqlArgumentDef.SqlType.Real &&
                type != SqlArgumentDef.SqlType.Num) {
            throw new SqlFunctionException(new LocMsg(
                    SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real",
                    type, "1"));
        }
        // An argument rendering as 10 gives " TOP 10 PERCENT "; the outer spaces keep it apart
        // from neighbouring tokens.
        return String.format(SQL, args.get(0).toSql());
    }
    
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
    	return SqlArgumentDef.SqlType.Str;
    }

    @Override
    public final String getName() {
        return "topPercent";
    }
}
