package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Renders dateBefore as a strict less-than comparison of two Date or Timestamp values, returning
 * Bool.
 */
public class SybaseIQSqlDateBefore extends SqlFunctionDef {

	/**
	 * A SQL template that takes two arguments date0 and date1, and checks
	 * if the date0 is before date1, that is, date0 < date1.
	 * 
	 * <p>The SQL template takes 2 parameters:</p>
	 * <ol>
	 * <li> The first argument </li>
	 * <li> The second argument </li>
	 * </ol>
	 */
	private final String SQL_DATEBEFORE = "(%s < %s)";
	
	public String toSql() {
		if (args == null || args.size() != 2) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType a0Type = args.get(0).getSqlType();
		// Each argument is checked on its own, so a Date may be compared with a Timestamp.
		if (a0Type != SqlType.Date && a0Type != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", a0Type, "1"));
		}
		
		SqlType a1Type = args.get(1).getSqlType();
		if (a1Type != SqlType.Date && a1Type != SqlType.Timestamp) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", a1Type, "2"));
		}
		// Argument order is kept: the first argument sits on the left of the less-than, so the
		// result is true only when it is strictly earlier.
		return String.format(SQL_DATEBEFORE, args.get(0).toSql(), args.get(1).toSql());
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "dateBefore";
	}
	

}
