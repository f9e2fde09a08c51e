/*
 * Renders bitOr for Sybase IQ as the infix | operator over two Int arguments. The result is
 * wrapped in parentheses so it acts as one operand inside a larger expression. Both argument types
 * are checked before either argument's SQL is rendered.
 */
package com.qualara.ae.sql.function.sybaseiq.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * 函数逻辑:
 * Returns the logical OR of two expressions.
 */
public class SybaseIQSqlBitOr extends SqlFunctionDef {

    private final String SQL_BITOR = "(%s | %s)";

    public String toSql() {
    	
        // A null list, or a size other than 2, gives INVALID_ARG_NUMBER. A non-Int first or second
        // argument gives INVALID_ARG_TYPE with position "1" or "2".
        if (args != null && args.size() == 2) {
        	
            SqlArgumentDef.SqlType type = args.get(0).getSqlType();
            
            if (type != SqlArgumentDef.SqlType.Int) {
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
            // Arguments rendering as 6 and 3 produce (6 | 3), which is 110 | 011 and yields 111,
            // or 7.
            return String.format(SQL_BITOR, 
            		args.get(0).toSql(), args.get(1).toSql());
        }
        
        else{
            throw new SqlFunctionException(new LocMsg(
            		SqlFuncdefMessages.INVALID_ARG_NUMBER));
        }
    }



    public SqlArgumentDef.SqlType getSqlType() {
        return SqlArgumentDef.SqlType.Int;
    }

	@Override
	public String getName() {
        return "bitOr";
	}
}
