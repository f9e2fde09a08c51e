/*
 * Generates a Teradata CASE expression for whole-number division of two numeric arguments. It
 * yields NULL when the divisor is zero or the quotient falls outside the BIGINT range; otherwise
 * it yields the quotient cast to BIGINT. toSql checks the argument count and each argument's type
 * before filling the template.
 */
package com.qualara.ae.sql.function.teradata.math;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class TeradataSqlDivWhole extends SqlFunctionDef  {
	/**
	 * Placeholders in order are the divisor for the zero test, then dividend and divisor pairs for
	 * the two FLOAT range tests and the final BIGINT cast, so the dividend's SQL appears three
	 * times and the divisor's four.
	 */
	private final String SQL_DIVWHOLE = "CASE WHEN %s = 0 THEN NULL " + 
										"WHEN (%s / %s (FLOAT)) < -9223372036854775808 OR (%s / %s (FLOAT)) - 9223372036854775807 > 0.00000000000001 THEN NULL " +
										"ELSE ((%s / %s) (BIGINT)) END";
	
	@Override
	public String toSql() {
    	String sql = null;
    	
    	if(this.args != null && this.args.size() == 2) {
    		SqlType argType = this.args.get(0).getSqlType();
    		if(argType != SqlType.Int && 
    				argType != SqlType.Real &&
    				argType != SqlType.Num ) {
    			throw new SqlFunctionException(new LocMsg(
        				SqlFuncdefMessages.INVALID_ARG_TYPE,
        				new Object[] { "Real|Int|Num", argType, "1" }));
    		}
    		
    		argType = this.args.get(1).getSqlType();
    		if(argType != SqlType.Int && 
    				argType != SqlType.Real &&
    				argType != SqlType.Num ) {
    			throw new SqlFunctionException(new LocMsg(
        				SqlFuncdefMessages.INVALID_ARG_TYPE,
        				new Object[] { "Real|Int|Num", argType, "2" }));
    		}
    		
    		final String dividend = this.args.get(0).toSql();
    		final String divisor = this.args.get(1).toSql();
    		
    		// With dividend a and divisor b this renders CASE WHEN b = 0 THEN NULL WHEN ... ELSE
    		// ((a / b) (BIGINT)) END.
    		sql = String.format(SQL_DIVWHOLE,
    				divisor,
    				dividend, divisor,
    				dividend, divisor,
    				dividend, divisor);

    	} else {
    		throw new SqlFunctionException(new LocMsg(
    				SqlFuncdefMessages.INVALID_ARG_NUMBER,
    				new Object[] {}));
    	}
		
		return sql;
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "divWhole";
	}

}
