/*
 * Emits MySQL SQL that drops the fractional part of one numeric argument. It accepts only Real or
 * Num input and reports Int.
 */
package com.qualara.ae.sql.function.mysql.math;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlRealToInt extends SqlFunctionDef {

    public String toSql() {
        // A null list, or any count other than one, is reported as a wrong number of arguments
        // before the type is looked at.
        if (args != null && args.size() == 1) {
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            if (type == SqlArgumentDef.SqlType.Real || type == SqlArgumentDef.SqlType.Num) {
                // TRUNCATE with zero decimals cuts toward zero, so 2.7 gives 2 and -2.7 gives -2,
                // unlike FLOOR.
                String sqlFormat = "TRUNCATE(%s,0)";
                return String.format(sqlFormat, args.get(0).toSql());
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Real, type, "1"));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "realToInt";
    }

    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

}
