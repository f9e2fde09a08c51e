/*
 * Renders a less-than-or-equal test between two arguments as Oracle SQL. It requires exactly two
 * arguments and a type pair accepted by the inherited vlaidationType check.
 */
package com.qualara.ae.sql.function.oracle.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLte;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlLte extends SqlLte{


    /**
     * Wrapping each operand keeps compound SQL intact, so a and b - c give ((a) <= (b - c)).
     */
    private final String SQL_LTE = "((%s) <= (%s))";

    @Override
    public String toSql() {
        // Any count other than two throws INVALID_ARG_NUMBER, and a rejected type pair throws
        // INVALID_ARG_TYPES; argument SQL is produced only after both checks pass.
        if(args.size()==2){

            SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
            SqlArgumentDef.SqlType argTypeb = args.get(1).getSqlType();
            if(vlaidationType(argType,argTypeb)) {
                return String.format(SQL_LTE, args.get(0).toSql(),args.get(1).toSql());
            }else{
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        }else{
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }

    }
}
