/*
 * Renders a Teradata equality test between exactly two arguments after the inherited type
 * compatibility check. A wrong argument count or incompatible types raise SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlEq;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlEq extends SqlEq {
    private final String SQL_EQ = "((%s) = (%s))"; 
    
    @Override
	public String toSql() {
    	String sql = null;
    	if(this.args.size() == 2) {
    		final SqlType type1 = this.args.get(0).getSqlType();
    		final SqlType type2 = this.args.get(1).getSqlType();
    		if(vlaidationType(type1, type2)) {
    			// Each operand gets its own parentheses so compound operand SQL keeps its
    			// grouping: a + b and c give ((a + b) = (c)).
    			sql = String.format(SQL_EQ,
    					this.args.get(0).toSql(),
    					this.args.get(1).toSql());
    		} else {
    			throw new SqlFunctionException(
    					new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES, new Object[] {}));
    		}
    		
    	} else {
    		throw new SqlFunctionException(
    				new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] {}));
    	}
		return sql;
	}
}
