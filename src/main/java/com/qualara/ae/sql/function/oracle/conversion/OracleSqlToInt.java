package com.qualara.ae.sql.function.oracle.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <p>
 * Converts the argument to an integer:
 * <ul>
 * 	<li>Numbers are truncated to zero decimal places
 * 	<li>Date, time and timestamp values are rejected
 * 	<li>Everything else is truncated to zero decimal places
 * </ul>
 * <p>
 * 
 */
public class OracleSqlToInt extends SqlFunctionDef {

	/**
	 * SQL string to truncate a value to an integer.
	 */
	private final String SQL_TOINT_STR = "TRUNC(%s,0)";

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return sql
	 */
	@Override
	public String toSql() {

		// The SQL is picked by the type of the first argument only. Any further arguments are
		// ignored.
		String sql = null;
		SqlType type = args.get(0).getSqlType();
		
		// Num values are wrapped in TRUNC so any fraction is dropped, matching the declared Int type.
		if (type == SqlType.Num) {
			sql = String.format(SQL_TOINT_STR, args.get(0).toSql());
		} else if(type == SqlType.Date || type == SqlType.Time || type == SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		} else {
			// TRUNC(x,0) drops the fraction toward zero, e.g. 3.7 gives 3 and -3.7 gives -3.
			sql = String.format(SQL_TOINT_STR, args.get(0).toSql());
		}
		
		return sql;
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return SqlType
	 */
	@Override
	public SqlType getSqlType() {
		// Only Num and Str arguments report Int. Any other type throws, including types toSql
		// would accept.
		SqlType type = args.get(0).getSqlType();
		if (type == SqlType.Num || type == SqlType.Str) {
			return SqlType.Int;
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, type));
		}		
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return Name
	 */
	@Override
	public String getName() {
		return "toInt";
	}

}
