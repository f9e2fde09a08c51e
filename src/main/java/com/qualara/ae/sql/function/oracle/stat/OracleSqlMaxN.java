/*
 * Builds an Oracle GREATEST call from a single argument whose SQL text is a bracketed,
 * comma-separated list. It reports the result as Real only when that argument is typed Str, and
 * otherwise throws INVALID_ARG_TYPE.
 */
package com.qualara.ae.sql.function.oracle.stat;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class OracleSqlMaxN extends SqlFunctionDef{


    private final String SQL_MAX_N_START = "GREATEST (";
    private final String SQL_MAX_N_END = ")";


    @Override
    public String toSql() {


        StringBuffer result = new StringBuffer();
        String cols = args.get(0).toSql();

        // Drops the first and last characters of the argument SQL and splits the rest on commas,
        // so the text must be at least two characters long. For example, (a,b,c) yields a, b and
        // c, which the loop rejoins as GREATEST (a,b,c).
        String[] arr = cols.substring(1,cols.length()-1).split(",");

        result.append(SQL_MAX_N_START);

        for(int i=0;i<arr.length;i++) {
            result.append(arr[i]);
            if(i<arr.length-1){
                result.append(",");
            }
        }

        result.append(SQL_MAX_N_END);
        return result.toString();
    }

    @Override
    public SqlArgumentDef.SqlType getSqlType() {

        SqlArgumentDef.SqlType argType = args.get(0).getSqlType();
        if(argType==SqlArgumentDef.SqlType.Str)
            return SqlArgumentDef.SqlType.Real;
        else
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,argType));
    }


    @Override
    public String getName() {
        return "maxN";
    }
}
