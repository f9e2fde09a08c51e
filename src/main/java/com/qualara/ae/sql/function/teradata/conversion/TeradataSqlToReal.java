/*
 * Builds the Teradata SQL for toReal from the first argument's SqlType: a Real argument is
 * returned as is, Int and Num are cast to FLOAT, Str and Chr map '' to NULL and cast any other
 * text to FLOAT, and all other types throw SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlToReal extends SqlFunctionDef {
    /**
     * The argument SQL fills both %s, so it appears twice in the output.
     */
    private final String SQL_TOREAL_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(%s AS FLOAT) END";
    private final String SQL_TOREAL_NUM = "CAST(%s as FLOAT)";

    public String toSql() {
        SqlType type = args.get(0).getSqlType();
        if (type == SqlType.Real){
            return args.get(0).toSql();
        }else if (type == SqlType.Int || type == SqlType.Num){
            return String.format(SQL_TOREAL_NUM,
                    args.get(0).toSql());
        }else if(type == SqlType.Str || type == SqlType.Chr){
            String str = args.get(0).toSql();
            return String.format(SQL_TOREAL_STR, str, str);
        }else{
            // Reports the accepted types, the actual type and position "1".
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Int|Real|String", type, "1"}));
        }
    }

    public SqlType getSqlType() {
        return SqlType.Real;
    }

    @Override
    public String getName() {
        return "toReal";
    }
}
