/*
 * Renders a two-argument MySQL bitwise AND of Int arguments as SQL text, and always reports Int as
 * its result type. toSql checks the argument count first, then the type of each argument in order,
 * and renders the arguments only after all checks pass.
 */
package com.qualara.ae.sql.function.mysql.bit;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

/**
 * Returns integer
 */
public class MysqlSqlBitAnd extends SqlFunctionDef {

	/**
	 * The outer parentheses keep the AND grouped inside a larger expression, so arguments rendered
	 * as "a" and "b" give "(a&b)".
	 */
	private static String FORMATTER =  "(%s&%s)"; 

	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// A null args list, or any count other than two, ends in INVALID_ARG_NUMBER.
		if(args!=null && args.size() == 2) {
			// ensure arg1,arg2 are Int type
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			// The last message value is the 1-based position of the failing argument, so when both
			// arguments are wrong the error names "1".
			if(type!=SqlArgumentDef.SqlType.Int) throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "1"));

			type = args.get(1).getSqlType();
			if(type!=SqlArgumentDef.SqlType.Int) throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, SqlArgumentDef.SqlType.Int, type, "2"));
			
			String value1 = args.get(0).toSql();
			String value2 = args.get(1).toSql();
			return String.format(FORMATTER, value1,value2);
		} 
		else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "bitAnd";
	}

}
