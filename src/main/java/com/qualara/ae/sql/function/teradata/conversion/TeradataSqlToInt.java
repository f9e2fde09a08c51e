/*
 * Builds the Teradata SQL for toInt from the first argument's SqlType: an Int argument is emitted
 * unchanged, Real and Num are cast to BIGINT, Str and Chr go through an empty-string guard and a
 * FLOAT cast, and every other type throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlToInt extends SqlFunctionDef {
    /**
     * The argument SQL fills both %s, so it is emitted twice; '' becomes NULL, and other text is
     * read as FLOAT first, so a value such as '3.7' is parsed as a number before narrowing to
     * BIGINT.
     */
    private final String SQL_TOINT_STR = "CASE WHEN %s='' THEN NULL ELSE CAST(CAST(%s AS FLOAT) AS BIGINT) END";
    private final String SQL_TOINT_REAL = "CAST(%s AS BIGINT)";

    public String toSql() {
        SqlType type = args.get(0).getSqlType();
        if(type == SqlType.Int){
            return args.get(0).toSql();
        }else if(type == SqlType.Real || type == SqlType.Num){
            return String.format(SQL_TOINT_REAL,
                    args.get(0).toSql());
        }else if(type == SqlType.Str || type == SqlType.Chr){
            String str = args.get(0).toSql();
            return String.format(SQL_TOINT_STR, str, str);
        }else{
            // The message arguments are the accepted types, the actual type and the argument
            // position "1".
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Int|Real|String", type, "1"}));
        }
    }

    public SqlType getSqlType() {
        return SqlType.Int;
    }

    @Override
    public String getName() {
        return "toInt";
    }
}
