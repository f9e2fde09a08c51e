package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders daysDifference as the whole number of days between two Date or Timestamp values,
 * returning Int.
 */
public class SybaseIQSqlDaysDifference extends SqlFunctionDef {

	/** A SQL template that takes two arguments.
	 * <br>
	 * <p> The SQL template takes 2 parameter </p>
	 * <ol>
	 * <li> The first date </li>
	 * <li> The second date </li>
	 * </ol>
	 */
	private final String SQL_DAYSDIFFERENCE = "DAYS(DATE(%s), DATE(%s))";
	
	
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType aType = args.get(0).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "1"));
		}
		
		// aType is reused for the second argument, and the error reports position "2".
		aType = args.get(1).getSqlType();
		if (aType != SqlType.Date && aType != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", aType, "2"));
		}
		// Order matters: the result is positive when the second date is later, so 2024-03-01 and
		// 2024-03-05 give 4, and swapping them gives -4.
		return String.format(SQL_DAYSDIFFERENCE, args.get(0).toSql(), args.get(1).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Int;
	}

	@Override
	public String getName() {
		return "daysDifference";
	}

}
