/*
 * Renders arctan2 as ATAN2 over exactly two numeric arguments, and checks both their count and
 * types before any SQL is produced.
 */
package com.qualara.ae.sql.function.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlArcTan2 extends SqlFunctionDef {

    public SqlArcTan2() {
    }

    @Override
    public String toSql() {
        // A null list or any count other than two throws INVALID_ARG_NUMBER before either argument
        // is read.
        if ((null != args) && (2 == args.size())) {
            SqlType    type = args.get(0).getSqlType();
            
            // The check accepts only Int, Real or Num. The error message receives the expected
            // types, the actual type and the argument's position, "1" here and "2" for the second
            // check.
            if ((type != SqlType.Int) && (type != SqlType.Real) && (type != SqlType.Num)) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", type, "1"));
            }
            type = args.get(1).getSqlType();
            if ((type != SqlType.Int) && (type != SqlType.Real) && (type != SqlType.Num)) {
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Int|Real", type, "2"));
            }
            String sqlFormat = "ATAN2(%s, %s)";

            // The arguments keep their given order in ATAN2.
            return String.format(sqlFormat, args.get(0).toSql(), args.get(1).toSql());
        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }

    @Override
    public String getName() {
        return "arctan2";
    }

    @Override
    public SqlType getSqlType() {
        // The result is Real whatever numeric types the arguments had.
        return SqlType.Real;
    }

}
