/*
 * Produces the Teradata SQL for monthsDifference from two Date or Timestamp arguments and types it
 * as Real. toSql checks both types, subtracts the first argument's date from the second's, and
 * scales the whole-day count by a fixed factor.
 */
package com.qualara.ae.sql.function.teradata.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Teradata SqlFunctionDef implementation for monthsDifference.
 */
public class TeradataSqlMonthsDifference extends SqlFunctionDef {
	/**
	 * Both arguments are cast to DATE, which drops the time of day before the subtraction. The day
	 * difference becomes an INTEGER and is multiplied by the factor; for example, 61 days times
	 * 0.0328542... ≈ 2.004.
	 */
	private final String SQL_MONTHDIFFERENCE = "(CAST((CAST(%s AS DATE) - CAST(%s AS DATE)) AS INTEGER) * 0.032854209445585216)";

	@Override
	public String toSql() {
		if (args != null && args.size() == 2) {			
			SqlArgumentDef.SqlType type1 = args.get(0).getSqlType();
			if (type1 == SqlArgumentDef.SqlType.Date || type1 == SqlArgumentDef.SqlType.Timestamp) {						
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Date|Timestamp", type1, "1" }));
			}			
			
			SqlArgumentDef.SqlType type2 = args.get(1).getSqlType();
			if (type2 == SqlArgumentDef.SqlType.Date || type2 == SqlArgumentDef.SqlType.Timestamp) {						
			} else {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[] {"Date|Timestamp", type2, "2" }));
			}
			
			// The second argument fills the first slot, so when the second date is later the
			// result is positive.
			String sql = String.format(SQL_MONTHDIFFERENCE,
					args.get(1).toSql(),
					args.get(0).toSql());
			return sql;
		} else {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER, new Object[] { }));
		}
	}

	@Override
	public SqlType getSqlType() {
		return SqlArgumentDef.SqlType.Real;
	}

	@Override
	public String getName() {
		return "monthsDifference";
	}

}
