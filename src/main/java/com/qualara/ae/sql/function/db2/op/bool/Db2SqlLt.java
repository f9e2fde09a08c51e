/*
 * Renders a strict less-than test in DB2 SQL, requiring exactly two arguments whose types pass
 * validationType2; a wrong count or failed type check throws SqlFunctionException.
 */
package com.qualara.ae.sql.function.db2.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlLt;
import com.qualara.utilities.i18n.LocMsg;

public class Db2SqlLt extends SqlLt {
	private final String SQL_LT = "((%s) < (%s))";

	@Override
	public String toSql() {
		if (this.args.size() == 2) {
			SqlType leftType = this.args.get(0).getSqlType();
			SqlType rightType = this.args.get(1).getSqlType();
			if (validationType2(leftType, rightType)) {
				// Operands are parenthesized, giving ((a) < (b)) for a and b; unlike the
				// non-strict form, Real operands get no tolerance.
				return String.format(SQL_LT, this.args.get(0).toSql(), this.args
						.get(1).toSql());
			} else {
				throw new SqlFunctionException(
						new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));			
			}
		} else {
			throw new SqlFunctionException(
					new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

}
