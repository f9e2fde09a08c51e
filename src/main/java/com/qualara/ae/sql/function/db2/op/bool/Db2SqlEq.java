/*
 * Renders an equality test in DB2 SQL: two Real operands are compared with a tolerance, while
 * other pairs must pass validationType2 and are compared with plain =, otherwise
 * SqlFunctionException is thrown.
 */
package com.qualara.ae.sql.function.db2.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

/**
 * equal operator
 */
public class Db2SqlEq extends SqlEq {
	private static final String SQL_PATTERN = "((%s) = (%s))";
	private static final String SQL_PATTERN_RIGHTWITHREAL = "abs(%s - %s) < 1.0E-13";

	@Override
	public String toSql() {
        SqlType leftType = this.args.get(0).getSqlType();
        SqlType rightType = this.args.get(1).getSqlType();

        // The Real branch skips validationType2; operands differing by less than 1.0E-13, such as
        // 1.0 and 1.00000000000005, count as equal.
        if (leftType == SqlType.Real && rightType == SqlType.Real){
            String sql = String.format(SQL_PATTERN_RIGHTWITHREAL, this.args.get(0).toSql(), this.args.get(1).toSql());
            return sql;
        } else{
            if(validationType2(leftType, rightType)){
                return String.format(SQL_PATTERN, this.args.get(0).toSql(), this.args.get(1).toSql());
            } else{
                throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
            }
        }

	}


}
