/*
 * Renders an SQL equality test of the two arguments, each in parentheses, after checking their
 * types with isCompatibleTypes. Incompatible types raise SqlFunctionException.
 */
package com.qualara.ae.sql.function.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * SQL invocation node for operators.<br>
 * The equal closures.<br>
 */
public class SqlEq extends SqlBool {
    

   private static final String SQL_PATTERN = "((%s) = (%s))";


    /** {@inheritDoc} */
    @Override
    public String toSql() {
        SqlArgumentDef.SqlType leftType = args.get( 0 ).getSqlType();
        SqlArgumentDef.SqlType rightType = args.get( 1 ).getSqlType();

        // The check runs in both orders because isCompatibleTypes only restricts a Str in the
        // first position. For example, (Int, Str) passes the first call but fails as (Str, Int).
        if (    isCompatibleTypes( leftType, rightType ) && isCompatibleTypes( rightType, leftType )  ) {
            return String.format( SQL_PATTERN, args.get( 0 ).toSql(), args.get( 1 ).toSql() );
        }
        throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

    @Override
    public String getName() {
        return "==";
    }

    /**
     * examine if types can be compared
     * @param type1 - first type
     * @param type2 - second type
     * @return - true if compatible
     */
    protected boolean isCompatibleTypes(final SqlArgumentDef.SqlType type1, final SqlArgumentDef.SqlType type2) {
        // Only a Str on the left is restricted. Str against Real, Int, Date, Time or Timestamp is
        // refused. Str against Chr, Bool, Num or Str is allowed, as is any pair whose left type is
        // not Str.
        if ( type1 == SqlArgumentDef.SqlType.Str ) {
            if (type2 == SqlArgumentDef.SqlType.Real
                    || type2 == SqlArgumentDef.SqlType.Int
                    || type2 == SqlArgumentDef.SqlType.Date
                    || type2 == SqlArgumentDef.SqlType.Time
                    || type2 == SqlArgumentDef.SqlType.Timestamp) {
                return false;
            }
        }
        return true;
    }

}
