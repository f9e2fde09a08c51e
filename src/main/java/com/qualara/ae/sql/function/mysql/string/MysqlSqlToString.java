/*
 * Renders toString for MySQL. A string or character argument passes through unchanged, an integer
 * one is cast to CHAR(20), and any other type throws.
 */
package com.qualara.ae.sql.function.mysql.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class MysqlSqlToString extends SqlFunctionDef {

	private static final String TO_STRING_INT = "CAST((%s) AS CHAR(20))";

	public String toSql() {
		// A null list, or any count other than one, throws before the argument is read.
		if(args == null || args.size() != 1)
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		
		
		SqlArgumentDef.SqlType type = args.get(0).getSqlType();
		String arg0 = args.get(0).toSql();
		
		// Str and Chr keep the argument's SQL text as it is, so a column c stays c, while Int 42
		// becomes CAST((42) AS CHAR(20)).
		if(type == SqlArgumentDef.SqlType.Str || type == SqlArgumentDef.SqlType.Chr)
			return arg0;
		else if(type == SqlArgumentDef.SqlType.Int)
			return String.format(TO_STRING_INT, arg0);
		else
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Str;
	}
	
	@Override
	public String getName() {
		return "toString";
	}

}
