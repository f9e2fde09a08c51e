package com.qualara.ae.sql.function.db2.date;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Convert a date or timestamp value to the day of week in Ywd calendar, 
 * the function returns the week day number (1-7)
 */
public class DB2SqlIsoYwdDay extends SqlFunctionDef {
	/**
	 * The spaces around the call keep it from fusing with neighbouring tokens when spliced into
	 * larger SQL.
	 */
	private static String FORMATTER = " DAYOFWEEK_ISO(%s) ";
	private static final Logger log = LogManager.getLogger(DB2SqlIsoYwdDay.class);
	/**
	 * DB2's DAYOFWEEK_ISO function works just like what we want
	 * no extra processing for the generated SQL needed
	 */
	@Override
	public String toSql() {
		if (log.isEnabled(Level.INFO)) {
			log.info("get the day of week in YWD calendar from date or timestamp");
		}
		// Exactly one argument is required; a null list and a wrong count both fail before any SQL
		// is built.
		if (args == null || args.size() != 1) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.INVALID_ARG_NUMBER));
		}
		
		SqlType type = args.get(0).getSqlType();
		// Only Date and Timestamp inputs pass; the message reports the rejected type and position
		// "1".
		if ((type != SqlType.Date) && (type != SqlType.Timestamp)) {
			throw new SqlFunctionException(new LocMsg(
					SqlFuncdefMessages.INVALID_ARG_TYPE, "Date|Timestamp", type, "1"));
		}
		
		return String.format(FORMATTER, args.get(0).toSql()); 
	}

	@Override
	public String getName() {
		return "isoYwdDay";
	}

	@Override
	public SqlType getSqlType() {
		return SqlType.Int;
	}
}
