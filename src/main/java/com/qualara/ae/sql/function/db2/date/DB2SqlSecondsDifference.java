/*
 * Renders secondsDifference as whole seconds between the time-of-day fields of two arguments. The
 * value is wrapped in FLOAT to match the Real result type.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class DB2SqlSecondsDifference extends SqlFunctionDef {

	private static String FORMATTER_NORMAL = "FLOAT(((HOUR(%s) -  HOUR(%s)) * 3600 + (MINUTE(%s) -  MINUTE(%s)) * 60 + (SECOND(%s) -  SECOND(%s))))";
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Three arguments mean the Rollover form, which is refused for every database.
		if(this.args.size() == 3){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "secondsDifference(Time1, Time2, Rollover)","All Database"));
		}
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		// The result is second argument minus first, so 10:00:00 to 10:01:30 gives 0*3600 + 1*60 +
		// 30 = 90.0. The date part of each argument is ignored.
		return String.format(FORMATTER_NORMAL,a2,a1,a2,a1,a2,a1);
	}

	@Override
	public String getName() {
		return "secondsDifference";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}

}
