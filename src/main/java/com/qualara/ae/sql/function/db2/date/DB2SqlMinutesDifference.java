/*
 * Renders minutesDifference as fractional minutes between the time-of-day fields of two arguments,
 * returned as Real.
 */
package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class DB2SqlMinutesDifference extends SqlFunctionDef {

	/**
	 * Each hour counts as 60 minutes and each second as 1/60 of a minute. The date part of each
	 * argument plays no role.
	 */
	private static String FORMATTER_NORMAL = "(HOUR(%s) -  HOUR(%s)) * 60 + (MINUTE(%s) -  MINUTE(%s)) "+
											" + ((SECOND(%s) -  SECOND(%s)) * 0.016666666666666667)";
	
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// Three arguments mean the Rollover form, which is refused for every database.
		if(this.args.size() == 3 && this.args.size() == 3){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "minutesDifference(Time1, Time2, Rollover)","All Database"));
		}
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		// The result is second argument minus first, so 10:30:00 to 12:00:00 gives 2*60 - 30 = 90.
		return String.format(FORMATTER_NORMAL,a2,a1,a2,a1,a2,a1);
	}

	@Override
	public String getName() {
		return "minutesDifference";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}

}
