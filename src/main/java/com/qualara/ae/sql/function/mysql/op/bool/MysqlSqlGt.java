/*
 * Builds MySQL greater-than for exactly two arguments. The inherited vlaidationType check runs
 * before any argument SQL is produced.
 */
package com.qualara.ae.sql.function.mysql.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlGt;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlGt extends SqlGt {

    /**
     * Both operands are wrapped in parentheses, so ((x) > (y)) is true when the first argument is
     * larger.
     */
    private final String SQL_GT = "((%s) > (%s))";
    @Override
    public String toSql() {
        // A wrong count throws before the types are read. A rejected type pair throws before toSql
        // is called on either argument.
        if (args.size() == 2 ) {
            SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
            SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
            if (vlaidationType(type1,type2)) {
                return String.format(SQL_GT, args.get(0).toSql(),args.get(1).toSql());
            } else {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

}
