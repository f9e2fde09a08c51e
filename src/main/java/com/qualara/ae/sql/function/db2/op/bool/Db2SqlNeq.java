/*
 * Renders a not-equal test in DB2 SQL once validationType2 accepts both argument types, throwing
 * SqlFunctionException when it does not.
 */
package com.qualara.ae.sql.function.db2.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlNeq;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Db2 not equal operator
 */
public class Db2SqlNeq extends SqlNeq {

	private static final String SQL_PATTERN_RIGHTWITHREAL = "(abs(%s - %s) > 1.0E-13)";
	private static final String SQL_PATTERN = "((%s) <> (%s))";

	@Override
	public String toSql() {
	    SqlType leftType = this.args.get(0).getSqlType();
	    SqlType rightType = this.args.get(1).getSqlType();
	    if (validationType2(leftType, rightType)) {
            // A Real left operand selects the tolerant form regardless of the right type, so
            // values must differ by more than 1.0E-13 to count as unequal.
            if (leftType == SqlType.Real) {
                String sql = String.format(SQL_PATTERN_RIGHTWITHREAL,
                        this.args.get(0).toSql(), this.args.get(1).toSql());
                return sql;
            } else {
                // Other types compare directly, giving ((a) <> (b)) for operands a and b.
                return String.format(SQL_PATTERN, this.args.get(0).toSql(), this.args
                        .get(1).toSql());
            }

        } else {
            throw new SqlFunctionException(
                    new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
        }
	}


}
