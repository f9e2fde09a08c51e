/*
 * Renders a Teradata inequality test with <>. It replaces the inherited type check with its own
 * compatibility table, so toSql accepts only operand pairs from the same type family and otherwise
 * raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.sql.function.op.bool.SqlNeq;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlNeq extends SqlNeq {
    private final String SQL_NEQ = "((%s) <> (%s))"; 
    
    @Override
	public String toSql() {
    	String sql = null;
    	if(this.args.size() == 2) {
    		final SqlType type1 = this.args.get(0).getSqlType();
    		final SqlType type2 = this.args.get(1).getSqlType();
    		if(vlaidationType(type1, type2)) {
    			// Operands keep their grouping through separate parentheses: x and y + 1 give ((x)
    			// <> (y + 1)).
    			sql = String.format(SQL_NEQ,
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
    
    @Override
	protected boolean vlaidationType(SqlType typeOne, SqlType typeTwo) {
		boolean result = false;
		switch (typeOne) {
		case Bool:
			switch (typeTwo) {
			case Bool:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		case Date:
			switch (typeTwo) {
			case Date:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		case Int:
		case Num:
		case Real:
			switch (typeTwo) {
			case Int:
			case Num:
			case Real:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		case Chr:
		case Str:
			switch (typeTwo) {
			case Chr:
			case Str:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		case Time:
			switch (typeTwo) {
			case Time:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		case Timestamp:
			switch (typeTwo) {
			case Timestamp:
				result = true;
				break;
			default:
				result = false;
				break;
			}
			break;
		default:
			result = false;
			break;
		}
		return result;
	}
}
