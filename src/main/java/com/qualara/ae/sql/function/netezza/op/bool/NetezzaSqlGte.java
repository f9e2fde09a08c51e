/*
 * Renders a greater-or-equal test between exactly two arguments as Netezza SQL once the argument
 * count and the inherited vlaidationType check on their types both pass.
 */
package com.qualara.ae.sql.function.netezza.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlGte;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Netezza version of binary boolean operator version 
 */
public class NetezzaSqlGte extends SqlGte {
   
	private final String SQL_GTE = "((%s) >= (%s))";
	
	@Override
	public String toSql() {
		// A count other than two throws before any element is read, so get(1) is only reached with
		// two arguments present.
		if (args.size() == 2) {
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
			SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
			
			if(vlaidationType(type1, type2)){
				return String.format(SQL_GTE, 
						args.get(0).toSql(), args.get(1).toSql());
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
