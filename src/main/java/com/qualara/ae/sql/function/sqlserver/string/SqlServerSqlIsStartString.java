/*
 * Tests whether the second Str operand starts with the first, yielding an Int flag. After the
 * count and type checks, the prefix and string SQL are slotted into a CASE expression.
 */
package com.qualara.ae.sql.function.sqlserver.string;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

public class SqlServerSqlIsStartString extends SqlFunctionDef {
	
	/**
	 * Gives NULL if either operand is NULL, 1 when the leading characters match, and 0 otherwise.
	 * For example, 'he' against 'hello' compares SUBSTRING('hello',1,2)='he' and gives 1.
	 */
	private static final String SQL_ISSTARTSTRING = "(CASE WHEN %s IS NULL OR %s IS NULL THEN NULL "
			+ "WHEN ( SUBSTRING(%s,1, {fn LENGTH(%s)})=%s) THEN 1 ELSE 0 END)";

	public String toSql() {
		if(args != null && args.size() == 2) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if(type != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Str,type,"1"));
			}
			type = args.get(1).getSqlType();
			if(type != SqlArgumentDef.SqlType.Str) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE,
						SqlArgumentDef.SqlType.Str,type,"2"));
			}
			// Operand 0 is the prefix and operand 1 is the string being tested, the reverse of the
			// order in which the template names them.
			String subStr = args.get(0).toSql();
			String str = args.get(1).toSql();
			return String.format(SQL_ISSTARTSTRING,str,subStr,str,subStr,subStr);
		}else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
	}

	public SqlArgumentDef.SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "isStartString";
	}

}
