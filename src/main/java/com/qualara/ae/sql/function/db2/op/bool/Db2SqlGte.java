/*
 * Renders a greater-or-equal test in DB2 SQL once validationType2 accepts both argument types,
 * throwing SqlFunctionException when it does not.
 */
package com.qualara.ae.sql.function.db2.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlGte;
import com.qualara.utilities.i18n.LocMsg;

public class Db2SqlGte extends SqlGte {
    private static final String SQL_PATTERN = "((%s) >= (%s))";
    private static final String SQL_PATTERN_RIGHTWITHREAL = "(abs(%s - %s) < 1.0E-13 OR (%s - %s) > 0 )";

    @Override
    public String toSql() {
        SqlType leftType = this.args.get(0).getSqlType();
        SqlType rightType = this.args.get(1).getSqlType();
        if (validationType2(leftType, rightType)) {
            // Only the left type selects the tolerant form, so Real >= Int also uses it.
            if (leftType == SqlType.Real) {
                // Each operand's SQL appears twice; a = 1.0 and b = 1.00000000000005 differ by
                // under 1.0E-13, so the test holds although a < b.
                String sql = String.format(SQL_PATTERN_RIGHTWITHREAL,
                        this.args.get(0).toSql(), this.args.get(1).toSql(),
                        this.args.get(0).toSql(), this.args.get(1).toSql()
                        );
                return sql;
            } else{
                return String.format(SQL_PATTERN,this.args.get(0).toSql(), this.args.get(1).toSql());
            }

        } else {
            throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
        }
    }

}
