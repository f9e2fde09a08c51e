/*
 * Renders bitAndNot for Sybase IQ as the first Int argument ANDed with the complement of the
 * second. This clears in the first value every bit that is set in the second. The count and type
 * checks run before any argument SQL is rendered.
 */
package com.qualara.ae.sql.function.sybaseiq.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlBitAndNot extends SqlFunctionDef{
	
	private final String SQL_BITAND = "(%s & %s)";
	/**
	 * The complement is wrapped in a CASE, so a NULL second argument yields NULL explicitly; as a
	 * result that argument's SQL appears twice.
	 */
	private final String SQL_BITNOT = "CASE WHEN %s IS NULL THEN NULL ELSE (~%s) END";
	
	/**
	 * A null list, or a size other than 2, gives INVALID_ARG_NUMBER. A non-Int argument gives
	 * INVALID_ARG_TYPE with its position "1" or "2".
	 */
	public String toSql() {
		if (args != null && args.size() == 2) {
        	
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();          
            if(type != SqlArgumentDef.SqlType.Int) {
                throw new SqlFunctionException(new LocMsg(
                		SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Int, type, "1"));
            }
            type = args.get(1).getSqlType();
            if (type != SqlArgumentDef.SqlType.Int) {
                throw new SqlFunctionException(new LocMsg(
                		SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Int, type, "2"));
            }           
            String frtArg = args.get(0).toSql();
            String sndArg = args.get(1).toSql();
            // Arguments rendering as 12 and 10 produce (12 & CASE WHEN 10 IS NULL THEN NULL ELSE
            // (~10) END). That is 1100 & ~1010, which yields 0100, or 4.
            return String.format(SQL_BITAND, frtArg, String.format(SQL_BITNOT, sndArg, sndArg));
        }else{
            throw new SqlFunctionException(new LocMsg(
            		SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
	}
	
	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}
	
	@Override
	public String getName() {
		return "bitAndNot";
	}
}
