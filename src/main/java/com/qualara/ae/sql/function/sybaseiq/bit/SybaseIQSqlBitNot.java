/*
 * Renders bitNot for Sybase IQ as the ~ complement of one argument. A CASE returns NULL when the
 * argument is NULL. The result type is reported as Int.
 */
package com.qualara.ae.sql.function.sybaseiq.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SybaseIQSqlBitNot extends SqlFunctionDef {

	private final String SQL_BITNOT = "CASE WHEN %s IS NULL THEN NULL ELSE (~%s) END";
	
	public String toSql() {
		// A null list, or a size other than 1, gives INVALID_ARG_NUMBER.
		if (args != null && args.size() == 1) {
			
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();         
            // Besides Int, an argument of type Nothing is also accepted here. Any other type gets
            // INVALID_ARG_TYPE for position "1".
            if (type != SqlArgumentDef.SqlType.Int && type != SqlArgumentDef.SqlType.Nothing) {
                throw new SqlFunctionException(new LocMsg(
                		SqlFuncdefMessages.INVALID_ARG_TYPE,
                        SqlArgumentDef.SqlType.Int, type, "1"));
            }
            String parmArg = args.get(0).toSql();
			// The argument's SQL is rendered once but inserted twice, in the IS NULL test and
			// under ~.
			return String.format(SQL_BITNOT, parmArg, parmArg);
            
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
		return "bitNot";
	}
}
