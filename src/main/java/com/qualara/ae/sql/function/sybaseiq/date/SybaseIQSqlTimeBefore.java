/*
 * Renders a less-than comparison between two Time or Timestamp arguments, reporting a Bool result
 * that is true when the first argument is earlier than the second.
 */
package com.qualara.ae.sql.function.sybaseiq.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Both types are checked before either argument is rendered, and any count other than two, or a
 * null list, throws the argument-count error.
 */
public class SybaseIQSqlTimeBefore extends SqlFunctionDef {
	private final String SQL_TIMEBEFORE = "(%s < %s)";

	public String toSql() {
		if ((args != null) && (args.size() == 2)){
			SqlType arg1Type = args.get(0).getSqlType();
			if (arg1Type != SqlType.Time && arg1Type != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", arg1Type, "1"}));
			}
			SqlType arg2Type = args.get(1).getSqlType();
			if (arg2Type != SqlType.Time && arg2Type != SqlType.Timestamp){
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_TYPE, new Object[]{"Time|Timestamp", arg2Type, "2"}));
			}

			// Argument order is kept, so swapping the arguments turns the test into "first is
			// after second".
			return String.format(SQL_TIMEBEFORE, args.get(0).toSql(), args.get(1).toSql());
		}
		throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
	}

	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	@Override
	public String getName() {
		return "timeBefore";
	}
}
