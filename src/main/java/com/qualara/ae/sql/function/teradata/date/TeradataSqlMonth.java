/*
 * Translates month into a Teradata expression that returns the month number as Int from one Date
 * or Timestamp argument; any other type or argument count raises SqlFunctionException.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for month.
 */
public class TeradataSqlMonth extends SqlFunctionDef {
	/**
	 * The argument is cast to DATE and then to INTEGER. Teradata's integer form of a date plus
	 * 19000000 reads as YYYYMMDD digits, so dividing by 100 drops the day and MOD 100 keeps the
	 * two month digits. TITLE only names the result column.
	 */
	private final String SQL_MONTH = "(((((%s)(DATE))(INTEGER)) + 19000000)/100 MOD 100(TITLE 'Month()'))";

	@Override
	public String toSql() {
		if (args != null && args.size() == 1) {
			SqlArgumentDef.SqlType type = args.get(0).getSqlType();
			if (type == SqlArgumentDef.SqlType.Date || type == SqlArgumentDef.SqlType.Timestamp) {	
				String sql = String.format(SQL_MONTH, args.get(0).toSql());
				return sql;
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Date|Timestamp", type, "1" }));
			}						
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] { }));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Int;
	}

	@Override
	public String getName() {
		return "month";
	}

}
