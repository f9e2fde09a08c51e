package com.qualara.ae.sql.function.oracle.conversion;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * <p>
 * Converts the argument to a real number:
 * <ul>
 * 	<li>Reals are returned unchanged
 * 	<li>Date, time and timestamp values are rejected
 * 	<li>Everything else is cast to FLOAT
 * </ul>
 * <p>
 * 
 */
public class OracleSqlToReal extends SqlFunctionDef {

	/**
	 * SQL string to cast a value to FLOAT.
	 */
	private final String SQL_TOREAL_STR = "CAST(%s AS FLOAT)";

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return sql
	 */
	@Override
	public String toSql() {

		String sql = null;
		// The first argument's type decides whether a CAST is emitted.
		SqlType type = args.get(0).getSqlType();
		
		// A value that is already Real is emitted as is, with no redundant CAST.
		if (type == SqlType.Real) {
			sql = args.get(0).toSql();
		} else if(type == SqlType.Date || type == SqlType.Time || type == SqlType.Timestamp){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPES));
		} else {
			// Int, Num, Str and other types are all wrapped as CAST(x AS FLOAT).
			sql = String.format(SQL_TOREAL_STR, args.get(0).toSql());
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
		// The result is Real whatever the argument type, because every accepted path yields a
		// float.
		return SqlType.Real;
	}

	/**
	 * Implementation. See {@link SqlFunctionDef}.
	 * 
	 * @return Name
	 */
	@Override
	public String getName() {
		return "toReal";
	}

}
