/*
 * Renders hoursDifference as fractional hours between the time-of-day fields of two arguments,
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

public class DB2SqlHousDifference extends SqlFunctionDef {

	/**
	 * Minute and second differences are scaled by 1/60 and 1/3600, so the date part of each
	 * argument has no effect.
	 */
	private static String FORMATTER_NORMAL = "(HOUR(%s) - HOUR(%s))"+
											 "+ ((MINUTE(%s) - MINUTE(%s)) * 0.016666666666666667)"+
											 "+ ((SECOND(%s) - SECOND(%s)) * 0.000277777777777778)";
	
	
	public String toSql() {
		List<SqlArgumentDef> args = this.args;
		// The three-argument Rollover form is refused for every database. Any other count reads
		// the first two arguments.
		if(this.args.size() == 3){
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "hoursDifference(Time1, Time2, Rollover)","All Database"));
		}
		String a1 = args.get(0).toSql();
		String a2 = args.get(1).toSql();
		// Each pair is second argument minus first, so 10:30:00 to 12:00:00 gives 2 - 30/60 = 1.5.
		return String.format(FORMATTER_NORMAL,a2,a1,a2,a1,a2,a1);
	}

	@Override
	public String getName() {
		return "hoursDifference";
	}
	public SqlType getSqlType() {
		return SqlType.Real;
	}

}
