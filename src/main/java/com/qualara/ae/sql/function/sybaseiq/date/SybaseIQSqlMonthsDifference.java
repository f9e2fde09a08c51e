/*
 * Produces a fractional month count between two Date or Timestamp arguments by counting days with
 * Sybase IQ's DAYS function and scaling that count by a fixed factor. The result is typed Real.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class defines the syntax to obtain difference between dates in months
 */
public class SybaseIQSqlMonthsDifference extends SqlFunctionDef {

	/**
	 * DATE() reduces each argument to its date before counting, so times of day are ignored; for
	 * example, a 61-day count becomes 61 * 0.032854… ≈ 2.004.
	 */
	private final String SQL_MONTHSDIFFERENCE = "(DAYS(DATE(%s), DATE(%s)) * 0.032854209445585216)";


	public String toSql() {
		if ((args != null) && (args.size() == 2)){
			SqlType arg1Type = args.get(0).getSqlType();
			if (arg1Type != SqlType.Date && arg1Type != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", arg1Type, "1"}));
			}
			SqlType arg2Type = args.get(1).getSqlType();
			if (arg2Type != SqlType.Date && arg2Type != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Date|Timestamp", arg2Type, "2"}));
			}

			// The arguments keep their given order, first then second, inside DAYS.
			return String.format(SQL_MONTHSDIFFERENCE, args.get(0).toSql(), args.get(1).toSql());
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Real;
	}

	@Override
	public String getName() {
		return "monthsDifference";
	}

}
